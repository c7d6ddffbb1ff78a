package uninstall;

import android.content.Intent;
import android.net.Uri;

import com.elnetra.featurefirst.uninstall.ReasonUninstallActivity;

import functions.ActionFunction;

import reflect.KeyArray;

import tracking.UninstallTracker;

import lang.Unit;

/**
 * One class serves several click handlers; kind picks the branch, and any value other than 0 or 1
 * runs the default branch.
 */
public final class ReasonUninstallClickAction implements ActionFunction {
   public final int kind;
   public final ReasonUninstallActivity activity;

   public ReasonUninstallClickAction(ReasonUninstallActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            KeyArray[] properties = ReasonUninstallActivity.delegatedProperties;
            ReasonUninstallActivity current = this.activity;
            current.finish();
            return Unit.INSTANCE;
         }
         case 1: {
            KeyArray[] properties = ReasonUninstallActivity.delegatedProperties;
            ReasonUninstallActivity current = this.activity;
            // The whole task is closed first, and the settings screen is then launched through
            // this activity's result launcher.
            current.finishAffinity();
            UninstallTracker.INSTANCE.getClass();
            UninstallTracker.track(current, "");
            // Open the system app details screen for this package
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // fromParts with a null fragment gives a "package:" URI holding this app's package
            // name, the form the details-settings action reads.
            intent.setData(Uri.fromParts("package", current.getPackageName(), (String)null));
            current.resultLauncher.launch(intent);
            return Unit.INSTANCE;
         }
         default: {
            KeyArray[] properties = ReasonUninstallActivity.delegatedProperties;
            UninstallTracker.INSTANCE.getClass();
            // Unlike kind 1, the tracking call here runs before finishAffinity.
            UninstallTracker.track(this.activity, "");
            this.activity.finishAffinity();
            return Unit.INSTANCE;
         }
      }
   }
}
