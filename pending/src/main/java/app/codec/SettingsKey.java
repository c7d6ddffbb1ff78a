package app.codec;

import common.ObjectUtil;

import java.util.Arrays;

/**
 * A key built from a SettingsBuilder's settings and count.
 */
public final class SettingsKey {

    public final Settings settings;
    public final Integer count;

    public SettingsKey(SettingsBuilder builder) {
        this.settings = builder.settings;
        this.count = builder.count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SettingsKey)) {
            return false;
        }

        // Only settings and count differ between instances, since the null slots are the same for
        // every key.
        SettingsKey other = (SettingsKey) obj;
        return ObjectUtil.equal(this.settings, other.settings)
                && ObjectUtil.equal(this.count, other.count)
                && ObjectUtil.equal(null, null)
                && ObjectUtil.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Uses the same slots as equals, so equal keys hash alike.
        return Arrays.hashCode(new Object[] {this.settings, this.count, null, null});
    }
}
