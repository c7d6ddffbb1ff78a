package app.fragment2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.fragment.compat.FragmentContextFix;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

import app.hilt.ComponentManager;
import app.hilt.LayoutInflaterContext;

import inject.LazyHolder;

import app.qrcreate.BaseQrCodeFragment;

import app.screen.BaseScreenFragment;

import validation.Checks;

/**
 * Base fragment that wraps its context and fills its dependencies once on attach.
 */
public abstract class HiltFragmentBase extends BaseQrCodeFragment {
    public boolean componentContextRequiresClientCall = false;
    public boolean injected = false;
    public LayoutInflaterContext componentContext;

    @Override
    public final void inject() {
        // Both onAttach overloads call this, so the flag keeps the fields from being assigned
        // twice.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            BaseScreenFragment fragment = (SkypeInputFragment) this;
            SingletonComponentImpl singletonComponent = ((FragmentComponentImpl) injector).singletonComponent;
            fragment.remoteConfigRepository = LazyHolder.lazyOf(singletonComponent.remoteConfigRepositoryProvider);
            fragment.adManager = LazyHolder.lazyOf(singletonComponent.adManagerProvider);
            fragment.adsSettings = LazyHolder.lazyOf(singletonComponent.adsSettingsProvider);
            fragment.analytics = LazyHolder.lazyOf(singletonComponent.analyticsProvider);
            fragment.preferences = LazyHolder.lazyOf(singletonComponent.preferencesProvider);
            fragment.billingManager = LazyHolder.lazyOf(singletonComponent.billingManagerProvider);
            fragment.consentManager = LazyHolder.lazyOf(singletonComponent.consentManagerProvider);
            fragment.networkMonitor = LazyHolder.lazyOf(singletonComponent.networkMonitorProvider);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless an earlier init set
        // componentContextRequiresClientCall. In that case the wrapper built then is returned.
        if (super.getContext() != null || this.componentContextRequiresClientCall) {
            initComponentContext();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach because initComponentContext reads super.getContext(), which
        // is set by the attach.
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a wrapper that carries this fragment.
        return onGetLayoutInflater.cloneInContext(new LayoutInflaterContext(onGetLayoutInflater, this));
    }

    public final void initComponentContext() {
        // Built only once. Later calls keep the first wrapper and flag even if the base context
        // changes.
        if (this.componentContext == null) {
            this.componentContext = new LayoutInflaterContext(super.getContext(), this);
            this.componentContextRequiresClientCall = FragmentContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach to a different activity fails this check, because the wrapper still
        // holds the first context.
        Checks.checkState(this.componentContext == null || ComponentManager.findActivity(this.componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
