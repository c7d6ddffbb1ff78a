/*
 * Supplies one piece of UninstallActivity's view-model setup on each call: kind 0 gives the
 * default factory, kind 1 the ViewModelStore, and any other kind the default creation extras.
 */
package uninstall;

import com.elnetra.featurefirst.uninstall.UninstallActivity;

import kotlin.jvm.functions.Function0;

public final class UninstallViewModelSupplier implements Function0 {
   public final int kind;
   public final UninstallActivity activity;

   public UninstallViewModelSupplier(UninstallActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return this.activity.getDefaultViewModelProviderFactory();
         case 1:
            return this.activity.getViewModelStore();
         default:
            return this.activity.getDefaultViewModelCreationExtras();
      }
   }
}
