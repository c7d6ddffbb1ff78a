/*
 * Holds a retained component and a factory; its d() override resolves the component as
 * RetainedLifecycleEntryPoint, gets the object from its lifecycle provider and calls a() on it.
 */
package app.hilt;

import androidx.lifecycle.g1_2;

import app.res.ActivityRetainedComponentImpl;

import com.android.billingclient.api.h0_2;

public final class ComponentHolderViewModel extends g1_2 {
  public final ActivityRetainedComponentImpl componentRef;
  public final h0_2 factory;

  public ComponentHolderViewModel(ActivityRetainedComponentImpl componentRef, h0_2 factory) {
    this.componentRef = componentRef;
    this.factory = factory;
  }

  @Override
  public final void d() {
    ((gl.g_2) (cl.a_2) ((ActivityRetainedComponentImpl) (RetainedLifecycleEntryPoint) bl.a_2.a(componentRef,
            RetainedLifecycleEntryPoint.class)).lifecycleProvider.get()).a();
  }
}
