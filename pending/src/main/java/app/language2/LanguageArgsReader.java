/*
 * Supplies values to LanguageV2Activity, chosen by an id fixed at construction. Ids 0 to 2 read
 * required extras from the activity's launch intent, and ids 3 and 4 return the activity's
 * view-model factory and store. Any other id returns the default view-model creation extras. Each
 * call to invoke reads the intent again, so nothing is cached between calls.
 */
package app.language2;

import android.content.Intent;
import android.os.BaseBundle;

import com.elnetra.featurefirst.languagev2.LanguageV2Activity;

import callbacks.ActionFunction;

/**
 * One class serves several lookups; invoke() branches on argId, so each instance always yields the
 * same kind of value.
 */
public final class LanguageArgsReader implements ActionFunction {
    public final int argId;
    public final LanguageV2Activity activity;

    public LanguageArgsReader(LanguageV2Activity languageV2Activity, int i) {
        this.argId = i;
        this.activity = languageV2Activity;
    }

    @Override
    public final Object invoke() {
        switch (this.argId) {
            // Required launch extras; a missing or mistyped value is rejected.
            case 0: {
                Intent intent = this.activity.getIntent();
                Object value = null;
                BaseBundle extras;
                Object raw;
                // A null intent or a null extras bundle leaves raw null, which then hits the same
                // exception as a missing key.
                if (intent != null && (extras = intent.getExtras()) != null) {
                    raw = extras.get("KEY_SHORTCUT_TARGET_SCREEN");
                } else {
                    raw = null;
                }
                // The type check filters the value: a Boolean stored under this key leaves value
                // null and throws, with the key name as the message.
                if (raw instanceof String) {
                    value = raw;
                }
                if (value == null) {
                    throw new IllegalArgumentException("KEY_SHORTCUT_TARGET_SCREEN");
                }
                return value;
            }
            case 1: {
                Intent intent = this.activity.getIntent();
                Object value = null;
                BaseBundle extras;
                Object raw;
                if (intent != null && (extras = intent.getExtras()) != null) {
                    raw = extras.get("KEY_BACK_FROM_INTRODUCTION");
                } else {
                    raw = null;
                }
                // A stored false passes, because only a missing key or a value of the wrong type
                // throws.
                if (raw instanceof Boolean) {
                    value = raw;
                }
                if (value == null) {
                    throw new IllegalArgumentException("KEY_BACK_FROM_INTRODUCTION");
                }
                return value;
            }
            case 2: {
                Intent intent = this.activity.getIntent();
                Object value = null;
                BaseBundle extras;
                Object raw;
                if (intent != null && (extras = intent.getExtras()) != null) {
                    raw = extras.get("KEY_IS_OPEN_FROM_SPLASH");
                } else {
                    raw = null;
                }
                if (raw instanceof Boolean) {
                    value = raw;
                }
                if (value == null) {
                    throw new IllegalArgumentException("KEY_IS_OPEN_FROM_SPLASH");
                }
                return value;
            }
            // View-model dependencies.
            case 3:
                return this.activity.getDefaultViewModelProviderFactory();
            case 4:
                return this.activity.getViewModelStore();
            // The default branch covers every id outside 0 to 4, including negative ones.
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
