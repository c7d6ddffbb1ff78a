// Stand-in for an obfuscated config part (Node) that app.codec.ConfigHolder holds; the first commit
// calls nothing on it.
package app.codec;

public class Node {
}
