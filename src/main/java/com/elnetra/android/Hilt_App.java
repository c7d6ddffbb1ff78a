/*
 * An application base that builds the singleton component lazily through
 * ApplicationComponentManager and injects BaseApp's four dependencies from it. onCreate runs
 * hiltInternalInject before BaseApp's own onCreate. The injected flag turns any later call into a
 * no-op, so each provider is read once per instance.
 */
package com.elnetra.android;

import app.di.SingletonComponentImpl;

import com.elnetra.base.BaseApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_App extends BaseApp implements GeneratedComponentManager<Object> {
    public boolean injected = false;

    /**
     * Creates the singleton component on first use, once, and keeps it for the life of the process.
     */
    public final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(() -> new SingletonComponentImpl(this));

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The fields are injected before BaseApp's onCreate body runs.
     */
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    public void hiltInternalInject() {
        // The flag is set before the providers are read, so a repeated call skips them even if an
        // earlier read threw.
        if (!injected) {
            injected = true;
            SingletonComponentImpl component = (SingletonComponentImpl) generatedComponent();
            setAnalyticsTracker(component.pendingIntentFactoryProvider.get());
            setLifecycleTracker(component.lifecycleTrackerProvider.get());
            setImageLoaderFactory(component.remoteConfigRepositoryProvider.get());
            setDebugSettings(component.appPreferencesProvider.get());
        }
    }
}
