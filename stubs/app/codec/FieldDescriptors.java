// Stand-in for the outlined step of the first commit's generated Firebase encoders that builds one
// field descriptor and starts the next (another copy of PreferenceValueFactory's).
package app.codec;

import java.util.Map;

public final class FieldDescriptors {
    private FieldDescriptors() {}

    public static IntBuilder buildNext(Map<Class<?>, Object> properties) {
        return new IntBuilder();
    }

    public static void build(Map<Class<?>, Object> properties) {}
}
