// Stand-in for an obfuscated helper (d) of the app's shrunk build: h makes the failure thrown where
// the value's class was shrunk away (a cast to a removed class fails), l joins a message and a
// number, k two labelled numbers.
package androidx.appcompat.view.menu;

public final class d_2 {
    private d_2() {}

    public static RuntimeException h(Object value) {
        return new ClassCastException(String.valueOf(value));
    }

    public static String k(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    public static String l(int number, String message) {
        return message + number;
    }
}
