/*
 * Gives the uninstall-reason screen's activity a lazily built ActivityComponentImpl and connects
 * its ViewModel creation to it. The constructor registers an ActivityInitializer that runs once a
 * context is available. getComponentManager creates the component on first use, and
 * generatedComponent returns it. onCreate reads the SavedStateHandleHolder from it and supplies
 * missing extras. onDestroy, which is final here, clears the holder.
 */
package com.elnetra.featurefirst.uninstall;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.di.ActivityComponentImpl;

import com.elnetra.base.ui.BaseCommonActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import app.feature.ActivityInitializer;
import app.coroutines2.HomeViewModel;

public abstract class Hilt_ReasonUninstallActivity<VM extends HomeViewModel, VB extends androidx.viewbinding.ViewBinding> extends BaseCommonActivity<VM, VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the lock-free read in getComponentManager sees only a fully constructed
     * component.
     */
    public volatile ActivityComponentImpl componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ReasonUninstallActivity(int i) {
        super(i);
        // The cast requires the concrete class to be ReasonUninstallActivity; otherwise
        // construction throws ClassCastException.
        addOnContextAvailableListener(new ActivityInitializer((ReasonUninstallActivity) this, 5));
    }

    public final ActivityComponentImpl getComponentManager() {
        // The repeat null check inside the lock keeps two racing threads from creating two
        // components.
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
        // Hilt's factory produces its ViewModels, with the superclass factory passed in for the
        // others.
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
        // The lookup follows super.onCreate, after the context listener has fired.
        viewModelHolder = getComponentManager().getSavedStateHandleHolder();
        // An invalid holder takes the activity's default creation extras; a valid one is left as
        // is.
        if (viewModelHolder.isInvalid()) {
            viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Final, so subclasses cannot override it; any cleanup a subclass needs must happen elsewhere,
     * while the holder is always cleared here.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate did not reach the assignment, for example because super.onCreate
        // threw.
        if (viewModelHolder != null) {
            viewModelHolder.clear();
        }
    }
}
