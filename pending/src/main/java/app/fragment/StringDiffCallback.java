package app.fragment;

import androidx.recyclerview.widget.DiffUtil;

/**
 * a always returns true, so any two items count as the same; b compares contents.
 */
public final class StringDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean a(Object o, Object o2) {
        String oldS = (String) o;
        String newS = (String) o2;
        return true;
    }

    @Override
    public final boolean b(Object o, Object o2) {
        String oldS = (String) o;
        String newS = (String) o2;
        return oldS.equals(newS);
    }
}
