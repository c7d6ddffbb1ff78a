package com.elnetra.featurefirst.uninstall;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.h0_2;
import com.elnetra.base.ui.BaseCommonActivity;
import f3.c_2;
import app.feature.ActivityInitializer;
import app.coroutines2.HomeViewModel;

public abstract class Hilt_ReasonUninstallActivity<VM extends HomeViewModel, VB extends androidx.viewbinding.ViewBinding> extends BaseCommonActivity<VM, VB> implements jl.b_2 {
    public volatile hl.b_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_ReasonUninstallActivity(int i) {
        super(i);
        // The cast throws ClassCastException unless this is a ReasonUninstallActivity.
        n(new ActivityInitializer((ReasonUninstallActivity) this, 5));
    }

    public final hl.b_2 getComponentManager() {
        // Volatile read plus locked recheck means racing first callers share one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new hl.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory instead of replacing it.
        return gl.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object h() {
        return getComponentManager().h();
    }

    public h0_2 viewModelHolder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Assigned after super.onCreate, so it is still null during that call.
        viewModelHolder = getComponentManager().b();
        if (viewModelHolder.a()) {
            viewModelHolder.j((c_2) getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null if onCreate never reached the assignment.
        if (viewModelHolder != null) {
            viewModelHolder.c = null;
        }
    }
}
