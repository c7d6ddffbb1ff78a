// Stand-in for an obfuscated helper (d) of the app's shrunk build: h makes the failure thrown where
// the value's class was shrunk away (a cast to a removed class fails), l joins a message and a
// number.
package androidx.appcompat.view.menu;

public final class d_2 {
    private d_2() {}

    public static RuntimeException h(Object value) {
        return new ClassCastException(String.valueOf(value));
    }

    public static String l(int number, String message) {
        return message + number;
    }
}
