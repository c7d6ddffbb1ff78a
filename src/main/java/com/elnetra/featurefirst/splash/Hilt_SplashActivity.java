/*
 * Gives the splash activity a lazily built ActivityComponentImpl and injects its members when a
 * context becomes available. Both constructors register a listener that calls inject, which casts
 * the generated component to SplashActivityInjector and injects this activity. Unlike the other
 * screens, it extends BaseActivity with no type parameters. onCreate obtains the
 * SavedStateHandleHolder from the component and fills in missing extras, and onDestroy clears the
 * holder.
 */
package com.elnetra.featurefirst.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.elnetra.base.BaseActivity;

import app.di.ActivityComponentImpl;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentImpl componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Makes inject a one-time operation per instance; it is set before the call, so a failed
     * injection is not repeated.
     */
    public boolean injected = false;

    public Hilt_SplashActivity() {
        super();
        addOnContextAvailableListener(context -> inject());
    }

    /**
     * Same as the no-argument constructor, but passes the int on to BaseActivity.
     */
    public Hilt_SplashActivity(int i) {
        super(i);
        addOnContextAvailableListener(context -> inject());
    }

    public void inject() {
        // If generatedComponent does not implement SplashActivityInjector, the cast throws
        // ClassCastException.
        if (!injected) {
            injected = true;
            ((SplashActivityInjector) generatedComponent()).injectSplashActivity((SplashActivity) this);
        }
    }

    public final ActivityComponentImpl getComponentManager() {
        // Double-checked locking with the volatile field: after the first build, calls return
        // without locking, and only one thread ever calls ActivityComponentImpl.of.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentImpl.of(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory serves the ViewModels it knows; the superclass factory handles
        // the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager();
    }

    public SavedStateHandleHolder viewModelHolder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // By now inject has already built the component through the context listener during
        // super.onCreate.
        viewModelHolder = getComponentManager().getSavedStateHandleHolder();
        // Default extras are applied only while the holder reports invalid.
        if (viewModelHolder.isInvalid()) {
            viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skips clearing when onCreate never assigned the holder, for example because
        // super.onCreate threw.
        if (viewModelHolder != null) {
            viewModelHolder.clear();
        }
    }
}
