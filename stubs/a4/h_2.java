// Stand-in for an obfuscated splitter (h) that a splitting strategy is handed; nothing of it is
// called.
package a4;

public final class h_2 {
}
