// Stand-in for Firebase App Check's obfuscated app-check holder (c): its cached token and clock.
package tb;

public final class c_2 {
    public a_2 j;
    public final Object i = new Object();
}
