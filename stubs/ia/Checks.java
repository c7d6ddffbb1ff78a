// Stand-in for the obfuscated index checks (Guava's Preconditions.badPositionIndex, private there):
// the message for a position outside 0 to size.
package ia;

public final class Checks {
    private Checks() {}

    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        } else if (size < 0) {
            throw new IllegalArgumentException("negative size: " + size);
        } else {
            return desc + " (" + index + ") must not be greater than size (" + size + ")";
        }
    }
}
