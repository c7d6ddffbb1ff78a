// Stand-in for an obfuscated library interface that gives a source object's items as an Iterable.
package sources;

public interface CollectionSource {
   Iterable asIterable(Object source);
}
