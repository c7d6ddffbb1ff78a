package uninstall;

import com.elnetra.featurefirst.uninstall.UninstallActivity;

import ads.AdManager;

import app.screen.ScreenName;

import functions.ActionFunction;

import reflect.KeyArray;

import tracking.UninstallTracker;

import lang.Unit;

/**
 * Kinds 0 and 1 both track and then finish, differing only in the label passed; any other kind
 * shows an ad and leaves the activity open.
 */
public final class UninstallActivityClickAction implements ActionFunction {
   public final int kind;
   public final UninstallActivity activity;

   public UninstallActivityClickAction(UninstallActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            KeyArray[] properties = UninstallActivity.delegatedProperties;
            UninstallActivity current = this.activity;
            UninstallTracker.INSTANCE.getClass();
            UninstallTracker.track(current, "");
            current.finish();
            return Unit.INSTANCE;
         }
         case 1: {
            KeyArray[] properties = UninstallActivity.delegatedProperties;
            UninstallActivity current = this.activity;
            UninstallTracker tracker = UninstallTracker.INSTANCE;
            ScreenName screen = ScreenName.NONE;
            tracker.getClass();
            UninstallTracker.track(current, "SETTING");
            current.finish();
            return Unit.INSTANCE;
         }
         default: {
            KeyArray[] properties = UninstallActivity.delegatedProperties;
            UninstallActivity current = this.activity;
            ((AdManager) current.getMainState()).show(current, "uninstall");
            return Unit.INSTANCE;
         }
      }
   }
}
