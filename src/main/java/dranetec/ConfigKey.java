/*
 * Base for config keys; both names default to null, and subclasses override the ones they define.
 */
package dranetec;

public abstract class ConfigKey {

    public String getFlagName() {
        return null;
    }

    public String getAltName() {
        return null;
    }
}
