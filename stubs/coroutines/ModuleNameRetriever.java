// Stand-in for the stdlib's coroutine module-name lookup (ModuleNameRetriever, package-private in
// it): the marker cache for runtimes without modules, and the cache in use (null until built).
package coroutines;

import support.ValueHolder;

public final class ModuleNameRetriever {
    public static final ValueHolder notOnJava9 = new ValueHolder(null, null, null, 0);
    public static ValueHolder cache;

    private ModuleNameRetriever() {}
}
