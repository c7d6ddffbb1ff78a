/*
 * Stores a tag and an optional prefix. prefixed prepends the prefix to a string when one is set.
 * Mode 1 validates the tag and normalizes the prefix; any other mode stores both as given.
 */
package data;

import androidx.core.util.Preconditions;

public final class PrefixedTag {
    public final String tag;
    public final String prefix;

    public PrefixedTag(String tag, String prefix, int mode) {
        switch (mode) {
            case 1:
                // mode 1 limits the tag length and treats an empty prefix as none
                Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
                this.tag = tag;
                // An empty prefix becomes null, so prefixed("x") then returns "x" unchanged.
                this.prefix = prefix == null || prefix.length() <= 0 ? null : prefix;
                return;
            default:
                this.tag = tag;
                this.prefix = prefix;
                return;
        }
    }

    public String prefixed(String str) {
        if (this.prefix == null) {
            return str;
        }
        return this.prefix.concat(str);
    }
}
