/*
 * Key pairing a Settings value and an Integer count copied from a SettingsBuilder into final
 * fields. Two keys are equal when both fields are equal or both are null. hashCode is derived from
 * the same fields, so equal keys hash alike.
 */
package app.codec;

import com.google.common.base.Objects;

import java.util.Arrays;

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

        SettingsKey other = (SettingsKey) obj;
        return Objects.equal(this.settings, other.settings)
                && Objects.equal(this.count, other.count)
                && Objects.equal(null, null)
                && Objects.equal(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {this.settings, this.count, null, null});
    }
}
