// Stand-in for the obfuscated library snapshot type that util2.TripleKey holds; the key only
// compares, hashes and prints it.
package snapshots;

public class Snapshot {
}
