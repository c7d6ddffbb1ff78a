// Stand-in for the outlined step of the first commit's generated Firebase encoders that builds one
// field descriptor and starts the next: the field names are not in the first commit, so the
// descriptor is not kept; a fresh tag builder is handed back for the next field.
package app.codec;

import java.util.Map;

public final class PreferenceValueFactory {
    private PreferenceValueFactory() {}

    public static IntBuilder addField(Map<Class<?>, Object> properties) {
        return new IntBuilder();
    }

    public static IntBuilder addAndNext(Map<Class<?>, Object> properties) {
        return new IntBuilder();
    }

    public static void register(Map<Class<?>, Object> properties) {}

    public static void add(Map<Class<?>, Object> properties) {}
}
