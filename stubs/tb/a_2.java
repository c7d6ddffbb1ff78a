// Stand-in for Firebase App Check's obfuscated cached token (a): its expiry time.
package tb;

public final class a_2 {
    public long d() {
        return 0L;
    }
}
