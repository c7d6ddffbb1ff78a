// Stand-in for DataStore's preferences delegate (preferencesDataStore), named by its short name in
// the first commit: only the store's name, which the file name is made from.
package r2;

public final class PrefsConfig {
    public final String name;

    public PrefsConfig(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
