/*
 * Opens the system app-details settings screen for the host app when invoked as a Kotlin Function0
 * callback.
 */
package app.fragment;

import app.dialog.OpenSettingDialog;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SettingsIntentAction implements Function0<Unit> {
    /**
     * Read only as the selector of the switch in invoke.
     */
    public final int delegate;
    public final OpenSettingDialog fragment;

    public SettingsIntentAction(OpenSettingDialog fragment, int delegate) {
        this.delegate = delegate;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        int delegate = this.delegate;
        Fragment fragment = this.fragment;
        // Case 0 and every other value build the same intent.
        switch (delegate) {
            case 0: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // With a null fragment part, Uri.fromParts yields package:<name>, which the
                // settings action uses to pick the app; requireContext throws if the dialog is not
                // attached.
                intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
