/*
 * An empty InjectedDependency that the injector builds through its no-argument constructor.
 */
package app.injection;

import javax.inject.Inject;

public final class TickerImpl implements InjectedDependency {
    @Inject
    public TickerImpl() {}
}
