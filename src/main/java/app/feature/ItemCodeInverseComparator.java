/*
 * Compares ItemCode dates with the arguments swapped; dates 5 and 3 yield Long.compare(3, 5) = -1,
 * so 5 sorts first.
 */
package app.feature;

import com.elnetra.featuremain.data.ItemCode;

import java.util.Comparator;

// Sorts items by date, latest first.
public final class ItemCodeInverseComparator implements Comparator {
    public ItemCodeInverseComparator() {
    }

    @Override
    public final int compare(Object t1, Object t2) {
        return Long.compare(((ItemCode) t2).getDate(), ((ItemCode) t1).getDate());
    }
}
