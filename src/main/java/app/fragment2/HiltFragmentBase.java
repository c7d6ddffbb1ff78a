/*
 * Base for a Hilt fragment: it wraps the fragment's context in a component context and injects
 * lazily built dependencies. Both onAttach overloads build that context once and then call inject.
 * getContext and onGetLayoutInflater hand out the wrapped context. inject runs at most once
 * because of the injected flag, and it casts this to FacebookCodeFragment, so a subclass of
 * another type fails there.
 */
package app.fragment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.hilt.LayoutInflaterContext;

import app.inject.LazyFactory;

import app.qrcreate.BaseQrCodeFragment;

import app.screen.BaseScreenFragment;

import createfacebook.FacebookCodeFragment;

import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends BaseQrCodeFragment {
    /**
     * Set from FragmentGetContextFix; when true, getContext returns the wrapper even after the
     * framework context has become null.
     */
    public boolean componentContextRequiresClientCall = false;
    public boolean injected = false;
    /**
     * Null until the first attach, then kept for the fragment's whole lifetime.
     */
    public LayoutInflaterContext componentContext;

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // requireActivity throws if the fragment is detached; onAttach calls this only after
            // super.onAttach, so an activity is present.
            ActivityComponentImpl injector = ActivityComponentImpl.of(requireActivity());
            BaseScreenFragment fragment = (FacebookCodeFragment) this;
            SingletonComponentImpl singletonComponent = injector.singletonComponent;
            // Each provider from the singleton component is wrapped by LazyFactory.lazy and stored
            // on the fragment, in the pairing shown.
            fragment.navigatorLazy = LazyFactory.lazy(singletonComponent.remoteConfigRepositoryProvider);
            fragment.adManagerLazy = LazyFactory.lazy(singletonComponent.adManagerProvider);
            fragment.remoteConfigLazy = LazyFactory.lazy(singletonComponent.adsSettingsProvider);
            fragment.resourcesLazy = LazyFactory.lazy(singletonComponent.analyticsManagerProvider);
            fragment.preferencesLazy = LazyFactory.lazy(singletonComponent.appPreferencesProvider);
            fragment.themeLazy = LazyFactory.lazy(singletonComponent.threadPoolsProvider);
            fragment.analyticsLazy = LazyFactory.lazy(singletonComponent.consentManagerProvider);
            fragment.eventBusLazy = LazyFactory.lazy(singletonComponent.networkMonitorProvider);
        }
    }

    @Override
    public final Context getContext() {
        // When the framework context is null and the flag is false, null is returned, as for a
        // detached fragment; otherwise the wrapper is created if needed.
        if (super.getContext() != null || this.componentContextRequiresClientCall) {
            initComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater around a wrapper means views inflated by this fragment see the
        // fragment's component context.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void initComponentContext() {
        // Only the first call builds the wrapper; later attaches reuse it, which is why the
        // Activity overload checks that the activity is the same one.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.componentContextRequiresClientCall = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException with this message if a kept fragment is attached to an
        // activity other than the one its wrapper was built from.
        Preconditions.checkState(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
