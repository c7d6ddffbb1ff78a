/*
 * Base fragment that binds the QR-code screen fragment to a Hilt component context and injects it
 * once. The attach callbacks build the wrapper context, check that the host activity has not
 * changed, and then call inject. getContext and onGetLayoutInflater hand out that wrapper, so
 * views and callers see the component-aware context.
 */
package instagram;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.ActivityComponentImpl;
import app.qrcreate.BaseQrCodeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseSettingsFragment extends BaseQrCodeFragment {
    public ContextWrapper componentContext;
    public boolean componentInjected = false;

    @SuppressLint("DeprecateFragmentContext")
    public final void ensureComponentContext() {
        // The wrapper is built only once; later calls keep the first wrapper even if the base
        // context changes.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This flag lets getContext keep returning the wrapper after the base context is gone.
            componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    @SuppressLint("DeprecateFragmentContext")
    public final Context getContext() {
        // Returns null only when the host context is gone and the flag is false; otherwise the
        // wrapper is created on demand and returned.
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clone the inflater with a context wrapper bound to this fragment.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper already exists for a different activity, for
        // example when a retained instance is attached to a new activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }

    public boolean injected = false;

    @Override
    public final void inject() {
        // The flag limits injection to the first attach callback that runs; the cast requires the
        // concrete fragment to be an InstagramFragment.
        if (!injected) {
            injected = true;
            ActivityComponentImpl.of(requireActivity()).injectScreenFragment((InstagramFragment) this);
        }
    }
}
