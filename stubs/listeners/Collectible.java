// Stand-in for an obfuscated library marker interface that billing.MediaProfileInfo implements.
package listeners;

public interface Collectible {
}
