/*
 * Click handlers for UninstallActivity, where kind chooses the action. Kind 0 records the
 * uninstall with an empty label and kind 1 records it with the label SETTING; both record first
 * and then finish the activity. Any other kind shows an ad tagged uninstall through the activity's
 * AdManager and leaves the activity open. Every branch returns Unit.INSTANCE.
 */
package uninstall;

import com.elnetra.featurefirst.uninstall.UninstallActivity;

import ads.AdManager;

import app.screen.ScreenName;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import navigation.UninstallTracker;

import kotlin.Unit;

public final class UninstallActivityClickAction implements Function0<Unit> {
   public final int kind;
   public final UninstallActivity activity;

   public UninstallActivityClickAction(UninstallActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      switch (this.kind) {
         case 0: {
            KProperty[] properties = UninstallActivity.delegatedProperties;
            UninstallActivity current = this.activity;
            UninstallTracker.INSTANCE.getClass();
            UninstallTracker.track(current, "");
            current.finish();
            return Unit.INSTANCE;
         }
         case 1: {
            KProperty[] properties = UninstallActivity.delegatedProperties;
            UninstallActivity current = this.activity;
            UninstallTracker tracker = UninstallTracker.INSTANCE;
            ScreenName screen = ScreenName.NONE;
            tracker.getClass();
            UninstallTracker.track(current, "SETTING");
            current.finish();
            return Unit.INSTANCE;
         }
         default: {
            KProperty[] properties = UninstallActivity.delegatedProperties;
            UninstallActivity current = this.activity;
            ((AdManager) current.getAdManager()).show(current, "uninstall");
            return Unit.INSTANCE;
         }
      }
   }
}
