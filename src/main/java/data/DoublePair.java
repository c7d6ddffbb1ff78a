/*
 * Immutable pair of two double values, earth and sun.
 */
package data;

public final class DoublePair {
    public final double earth;
    public final double sun;

    public DoublePair(double earth, double sun) {
        this.earth = earth;
        this.sun = sun;
    }
}
