// Stand-in for the stdlib's module-name lookup cache (ModuleNameRetriever.Cache, package-private in
// it): the three reflective methods it keeps.
package support;

public final class ValueHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueHolder(Object first, Object second, Object third, int unused) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
