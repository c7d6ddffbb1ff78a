/*
 * Wires a fragment into Hilt components by hand. On attach it wraps the host context, then fills
 * lazy dependency fields once from the singleton component. Both onAttach overloads call
 * super.onAttach, then initContext, then inject, so the base context exists before it is wrapped.
 * getContext and onGetLayoutInflater hand out LayoutInflaterContext wrappers instead of the raw
 * context.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.screen.BaseScreenFragment;

import app.qrcreate.BaseQrCodeFragment;

import app.hilt.LayoutInflaterContext;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

import app.inject.LazyFactory;

public abstract class InjectableFragment extends BaseQrCodeFragment {

    public LayoutInflaterContext hiltContext;
    /**
     * Set when the wrapper is built; while true, getContext keeps returning the wrapper even after
     * super.getContext becomes null.
     */
    public boolean contextReady = false;
    /**
     * Guards inject so the fields are assigned only on the first call, although both onAttach
     * overloads call it.
     */
    public boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The lookup goes through the host activity, so this needs an attached fragment;
            // requireActivity throws otherwise.
            ActivityComponentImpl entryPoint = ActivityComponentImpl.of(requireActivity());
            BaseScreenFragment screen = (WifiCreateFragment) this;
            SingletonComponentImpl modules = entryPoint.singletonComponent;
            // Each field receives LazyFactory.lazy over one provider of the singleton component
            // reached through the activity component.
            screen.preferencesLazy = LazyFactory.lazy(modules.appPreferencesProvider);
            screen.remoteConfigLazy = LazyFactory.lazy(modules.adsSettingsProvider);
            screen.resourcesLazy = LazyFactory.lazy(modules.analyticsManagerProvider);
            screen.analyticsLazy = LazyFactory.lazy(modules.consentManagerProvider);
            screen.adManagerLazy = LazyFactory.lazy(modules.adManagerProvider);
            screen.themeLazy = LazyFactory.lazy(modules.threadPoolsProvider);
            screen.navigatorLazy = LazyFactory.lazy(modules.remoteConfigRepositoryProvider);
            screen.eventBusLazy = LazyFactory.lazy(modules.networkMonitorProvider);
        }
    }

    @Override
    public final Context getContext() {
        // With no base context yet and contextReady false, this reports no context, as a plain
        // fragment would.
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
        // The cloned inflater carries a wrapper around the parent inflater and this fragment, so
        // inflation uses a context tied to this fragment.
        return inflater.cloneInContext(
                new LayoutInflaterContext(inflater, this));
    }

    public final void initContext() {
        // Builds the wrapper only once; later calls, including the one from each getContext, reuse
        // it.
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = new LayoutInflaterContext(context, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Rejects a second attach to a different activity once the wrapped context exists.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        // Runs first so super.getContext is set before initContext wraps it; the check then
        // compares any existing wrapper's activity with the new one.
        super.onAttach(activity);
        LayoutInflaterContext wrapper = hiltContext;
        Preconditions.checkArgument(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }


}
