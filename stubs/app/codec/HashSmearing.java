// Stand-in for Guava's hash smearing (Hashing.smear, package-private in the linked Guava) under the
// name app.codec.HashTableSupport calls: spreads a key's hash code over the low bits.
package app.codec;

public final class HashSmearing {
    private HashSmearing() {}

    public static int smear(Object key) {
        int hashCode = key == null ? 0 : key.hashCode();
        return (int) (0x1b873593 * Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }
}
