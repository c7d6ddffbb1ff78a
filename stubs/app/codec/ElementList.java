// Stand-in for the obfuscated list that app.codec.ListIndexIterator walks by position: its size and
// its element at a position.
package app.codec;

public interface ElementList {
    int size();

    Object get(int index);
}
