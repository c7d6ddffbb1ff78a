package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import res.AppComponent;
import res.AppModules;

import app.screen.BaseScreenFragment;

import app.qrcreate.BaseQrCodeFragment;

import app.hilt.LayoutInflaterContext;
import app.hilt.ComponentManager;

import app.fragment.compat.FragmentContextFix;

import checks.Preconditions;

import providers.Providers;

/**
 * Wraps the fragment context in a LayoutInflaterContext and fills the screen's lazy providers,
 * both at most once per instance.
 */
public abstract class InjectableFragment extends BaseQrCodeFragment {

    public LayoutInflaterContext hiltContext;
    public boolean contextReady = false;
    public boolean injected = false;

    @Override
    public final void inject() {
        // Both onAttach overloads call this, so the flag keeps the providers from being replaced
        // on a second attach.
        if (!injected) {
            injected = true;
            ComponentEntryPoint entryPoint = (ComponentEntryPoint) getComponent();
            // This cast only succeeds when the runtime instance is a WifiCreateFragment.
            BaseScreenFragment screen = (WifiCreateFragment) this;
            AppModules modules = ((AppComponent) entryPoint).modules;
            screen.preferences = Providers.lazy(modules.preferencesProvider);
            screen.database = Providers.lazy(modules.databaseProvider);
            screen.analytics = Providers.lazy(modules.analyticsProvider);
            screen.billing = Providers.lazy(modules.billingProvider);
            screen.ads = Providers.lazy(modules.adsProvider);
            screen.history = Providers.lazy(modules.historyProvider);
            screen.remoteConfig = Providers.lazy(modules.remoteConfigProvider);
            screen.permissions = Providers.lazy(modules.permissionsProvider);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless contextReady was set earlier; then the wrapper
        // is still returned after the base context is gone.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContext();
        return hiltContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context rather than the plain one.
        return inflater.cloneInContext(
                new LayoutInflaterContext(inflater, this));
    }

    public final void initContext() {
        // The wrapper is built once and kept, so a later attach keeps the first context.
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = new LayoutInflaterContext(context, this);
            contextReady = FragmentContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Rejects a second attach to a different activity once the wrapped context exists.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        LayoutInflaterContext wrapper = hiltContext;
        // The check runs before initContext, so it compares against the wrapper from an earlier
        // attach; it always passes on the first attach.
        Preconditions.checkArgument(
                wrapper == null
                        || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }


}
