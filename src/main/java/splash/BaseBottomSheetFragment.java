/*
 * Base bottom sheet that gives the network-required sheet a Hilt component, a wrapped context and
 * a Hilt view-model factory, then injects it once. generatedComponent lazily builds the component
 * manager. Both attach callbacks create the context wrapper first and then inject through that
 * component, guarded by the injected flag. getContext and onGetLayoutInflater both hand out
 * component-aware contexts.
 */
package splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment
        implements GeneratedComponentManager {
    // Generated component holder and context.
    public volatile FragmentComponentManager generatedComponentCache;
    /**
     * Guards the one-time creation of generatedComponentCache across threads.
     */
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    public boolean componentInjected = false;
    public boolean injected = false;

    /** Constructs the fragment. */
    public BaseBottomSheetFragment() {}

    @SuppressLint("DeprecateFragmentContext")
    public final void injectComponent() {
        // The wrapper is created once; later calls keep the first one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    @SuppressLint("DeprecateFragmentContext")
    public final Context getContext() {
        // Returns null only when the host context is gone and the fix-disabled flag is false;
        // otherwise the wrapper is returned, created on first use.
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        injectComponent();
        return componentContext;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt-annotated view models can be built from this
        // fragment's component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (generatedComponentCache == null) {
            synchronized (componentLock) {
                if (generatedComponentCache == null) {
                    generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentCache.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
        // The flag keeps injection to one call even if both attach callbacks run; the casts
        // require this to be a RequireNetworkBottomSheet whose component implements the injector.
        if (!injected) {
            injected = true;
            ((RequireNetworkBottomSheetInjector) generatedComponent())
                    .injectRequireNetworkBottomSheet((RequireNetworkBottomSheet) this);
        }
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
        // Throws IllegalStateException if a wrapper already belongs to a different activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectComponent();
        if (!injected) {
            injected = true;
            ((RequireNetworkBottomSheetInjector) generatedComponent())
                    .injectRequireNetworkBottomSheet((RequireNetworkBottomSheet) this);
        }
    }

    /**
     * Creates the fragment with the given content layout.
     *
     * @param contentLayoutId the layout resource passed to the superclass
     */
    public BaseBottomSheetFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
}
