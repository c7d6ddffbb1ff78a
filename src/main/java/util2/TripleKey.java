/*
 * Key built from two snapshots and a snapshot index. It has value equality and null-safe handling
 * of all three parts.
 */
package util2;

import java.util.Objects;

import snapshots.Snapshot;
import snapshots.SnapshotIndex;

public final class TripleKey {
    public final Snapshot earth;
    public final Snapshot sun;
    public final SnapshotIndex time;


    public TripleKey(Snapshot earth, Snapshot sun, SnapshotIndex time) {
        this.earth = earth;
        this.sun = sun;
        this.time = time;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TripleKey)) {
            return false;
        }
        TripleKey other = (TripleKey) obj;
        // Objects.equals treats two null parts as equal, so a key with null parts can still match
        // another key.
        return Objects.equals(this.earth, other.earth) && Objects.equals(this.sun, other.sun) && Objects.equals(this.time, other.time);
    }

    public final int hashCode() {
        // The key XORs the three part hashes, with 0 for any null part. Because XOR is symmetric,
        // swapping earth and sun gives the same hash, though equals still tells the two keys
        // apart.
        return Objects.hashCode(this.earth) ^ Objects.hashCode(this.sun) ^ Objects.hashCode(this.time);
    }

    public final String toString() {
        String hours;
        StringBuilder sb = new StringBuilder();
        sb.append("[ ").append(this.earth).append(" , ").append(this.sun).append(" : ");
        SnapshotIndex time = this.time;
        if (time == null) {
            hours = "null";
        } else {
            // Prints the index's value, or "null" when there is no index; for example "[ a , b : 5
            // ]".
            hours = String.valueOf(time.value);
        }
        sb.append(hours).append(" ]");
        return sb.toString();
    }
}
