package app.feature;


import com.elnetra.featuremain.data.ItemCode;

import java.util.Comparator;

// Sorts items by date, latest first.
public final class ItemCodeReverseOrderComparator implements Comparator {
    public ItemCodeReverseOrderComparator() {
    }

    @Override
    public final int compare(Object t1, Object t2) {
        // Passing t2 first inverts the comparison; a non-ItemCode element throws
        // ClassCastException.
        return Long.compare(((ItemCode) t2).getDate(), ((ItemCode) t1).getDate());
    }
}
