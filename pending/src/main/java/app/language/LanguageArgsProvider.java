/*
 * Supplies one value for a LanguageActivity, chosen by the integer action code fixed when the
 * provider is built. Codes 0 to 2 read a typed extra from the activity's launching intent and
 * throw IllegalArgumentException, with the key as its message, when no usable value is found.
 * Codes 3 and 4 return the activity's view-model factory and view-model store, and every other
 * code returns its default creation extras. Each call reads the activity again, so the result
 * follows whatever intent the activity holds at that moment.
 */
package app.language;

import android.content.Intent;
import android.os.BaseBundle;

import com.elnetra.featurefirst.language.LanguageActivity;

import lm.ActionFunction;

public final class LanguageArgsProvider implements ActionFunction {
    /**
     * Selects the branch in invoke: 0, 1, 2, 3 and 4 each have their own case, and all other
     * values share the last one.
     */
    public final int action;
    public final LanguageActivity activity;

    public LanguageArgsProvider(LanguageActivity languageActivity, int i) {
        this.action = i;
        this.activity = languageActivity;
    }

    @Override // lm.ActionFunction
    public final Object invoke() {
        // Code 0 needs a String. A null intent, null extras, a missing key or a value of another
        // type all reach the same throw below.
        if (this.action == 0) {
            Intent intent = this.activity.getIntent();
            BaseBundle extras;
            if (intent != null) {
                extras = intent.getExtras();
            } else {
                extras = null;
            }
            Object obj2 = null;
            Object obj;
            if (extras != null) {
                obj = extras.get("KEY_SHORTCUT_TARGET_SCREEN");
            } else {
                obj = null;
            }
            if (obj instanceof String) {
                obj2 = obj;
            }
            String str = (String) obj2;
            if (str != null) {
                return str;
            }
            // For example, an Integer 5 stored under this key fails the instanceof test, so obj2
            // stays null and this line throws.
            throw new IllegalArgumentException("KEY_SHORTCUT_TARGET_SCREEN");
        }
        if (this.action == 1) {
            Intent intent2 = this.activity.getIntent();
            BaseBundle extras2;
            if (intent2 != null) {
                extras2 = intent2.getExtras();
            } else {
                extras2 = null;
            }
            Object obj3 = null;
            Object obj4;
            if (extras2 != null) {
                obj4 = extras2.get("KEY_BACK_FROM_INTRODUCTION");
            } else {
                obj4 = null;
            }
            // Boolean.FALSE passes this test and is returned like TRUE, so only a missing or
            // non-Boolean value throws.
            if (obj4 instanceof Boolean) {
                obj3 = obj4;
            }
            Boolean bool = (Boolean) obj3;
            if (bool != null) {
                return bool;
            }
            throw new IllegalArgumentException("KEY_BACK_FROM_INTRODUCTION");
        }
        if (this.action == 2) {
            Intent intent3 = this.activity.getIntent();
            BaseBundle extras3;
            if (intent3 != null) {
                extras3 = intent3.getExtras();
            } else {
                extras3 = null;
            }
            Object obj5 = null;
            Object obj6;
            if (extras3 != null) {
                obj6 = extras3.get("KEY_IS_OPEN_FROM_SPLASH");
            } else {
                obj6 = null;
            }
            if (obj6 instanceof Boolean) {
                obj5 = obj6;
            }
            Boolean bool2 = (Boolean) obj5;
            if (bool2 != null) {
                return bool2;
            }
            throw new IllegalArgumentException("KEY_IS_OPEN_FROM_SPLASH");
        }
        // Codes 3 and 4 never touch the intent; they only forward the activity's own view-model
        // getters.
        if (this.action == 3) {
            return this.activity.getDefaultViewModelProviderFactory();
        }
        if (this.action == 4) {
            return this.activity.getViewModelStore();
        }
        // Reached for every code other than 0 to 4, negative values included.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
