// Stand-in for the obfuscated library index type that util2.TripleKey holds: the key prints its value.
package snapshots;

public class SnapshotIndex {
    public final int value;

    public SnapshotIndex(int value) {
        this.value = value;
    }
}
