package app.feature;


import com.elnetra.featuremain.data.ItemCode;

import java.util.Comparator;

// Sorts items by date, latest first.
public final class ItemCodeReverseComparator implements Comparator {
    public ItemCodeReverseComparator() {
    }

    @Override
    public final int compare(Object t1, Object t2) {
        // Swapping t1 and t2 inverts the comparison; non-ItemCode elements throw
        // ClassCastException.
        return Long.compare(((ItemCode) t2).getDate(), ((ItemCode) t1).getDate());
    }
}
