/*
 * Click handlers for ReasonUninstallActivity, where kind chooses the action on invoke. Kind 0 only
 * finishes the activity. Kind 1 finishes this activity and those below it with the same affinity,
 * records the uninstall with an empty label, then opens the system app-details screen for this
 * package through the activity's result launcher. Any other kind records the uninstall first and
 * then finishes the same activities. Every branch returns Unit.INSTANCE.
 */
package uninstall;

import android.content.Intent;
import android.net.Uri;

import com.elnetra.featurefirst.uninstall.ReasonUninstallActivity;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import navigation.UninstallTracker;

import kotlin.Unit;

public final class ReasonUninstallClickAction implements Function0<Unit> {
   public final int kind;
   public final ReasonUninstallActivity activity;

   public ReasonUninstallClickAction(ReasonUninstallActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      switch (this.kind) {
         case 0: {
            KProperty[] properties = ReasonUninstallActivity.delegatedProperties;
            ReasonUninstallActivity current = this.activity;
            current.finish();
            return Unit.INSTANCE;
         }
         case 1: {
            KProperty[] properties = ReasonUninstallActivity.delegatedProperties;
            ReasonUninstallActivity current = this.activity;
            // The activity is asked to finish before tracking and before the settings screen is
            // launched; the launch still goes through this activity's result launcher.
            current.finishAffinity();
            UninstallTracker.INSTANCE.getClass();
            UninstallTracker.track(current, "");
            // Open the system app details screen for this package
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // fromParts builds a package-scheme Uri with the package name and no fragment, which
            // names the one app whose details screen opens.
            intent.setData(Uri.fromParts("package", current.getPackageName(), (String)null));
            current.getResultLauncher().launch(intent);
            return Unit.INSTANCE;
         }
         default: {
            KProperty[] properties = ReasonUninstallActivity.delegatedProperties;
            UninstallTracker.INSTANCE.getClass();
            UninstallTracker.track(this.activity, "");
            this.activity.finishAffinity();
            return Unit.INSTANCE;
         }
      }
   }
}
