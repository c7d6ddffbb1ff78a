/*
 * Fills ViewFinderView's appPreferences from the singleton component exposed by the application
 * context. The casts in inject() need the application to be a GeneratedComponentManager holding a
 * SingletonComponentImpl and this view to be a ViewFinderView; otherwise they throw
 * ClassCastException.
 */
package com.elnetra.featuremain.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.di.SingletonComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The view's injection, as Hilt would generate it: its fields come from the app's component once.
 */
public abstract class Hilt_ViewFinderView extends View {
    private boolean injected;

    Hilt_ViewFinderView(Context context) {
        super(context);
    }

    Hilt_ViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the lookup, so any later call does nothing.
            injected = true;
            SingletonComponentImpl component = (SingletonComponentImpl)
                    ((GeneratedComponentManager<?>) getContext().getApplicationContext()).generatedComponent();
            ((ViewFinderView) this).appPreferences = component.appPreferencesProvider.get();
        }
    }
}
