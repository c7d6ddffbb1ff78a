// Stand-in for the injected-dependency marker interface that app.injection.TickerImpl implements;
// it has no members.
package app.injection;

public interface InjectedDependency {
}
