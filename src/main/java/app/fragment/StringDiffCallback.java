/*
 * Supplies DiffUtil with string comparisons; two entries have the same contents only when the
 * strings are equal by equals.
 */
package app.fragment;

import androidx.recyclerview.widget.DiffUtil;

public final class StringDiffCallback extends DiffUtil.ItemCallback<String> {

    @Override
    public final boolean areItemsTheSame(String o, String o2) {
        String oldS = (String) o;
        String newS = (String) o2;
        return true;
    }

    @Override
    public final boolean areContentsTheSame(String o, String o2) {
        String oldS = (String) o;
        String newS = (String) o2;
        return oldS.equals(newS);
    }
}
