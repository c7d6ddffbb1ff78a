package app.fragment;

import app.dialog.OpenSettingDialog;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import meta.KeyArray;

import core.Unit;

import location.CreateLocationFragment;

import functions.ActionFunction;

public final class SettingsIntentAction implements ActionFunction {
    public final int delegate;
    public final OpenSettingDialog fragment;

    public SettingsIntentAction(OpenSettingDialog fragment, int delegate) {
        this.delegate = delegate;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int delegate = this.delegate;
        Fragment fragment = this.fragment;
        // Case 0 and every other value build the same intent; the static reads before it do not
        // change the result.
        switch (delegate) {
            case 0: {
                int state = WifiCreateFragment.state;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // requireContext throws if the fragment is not attached.
                intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
            default: {
                KeyArray[] keyArrays = CreateLocationFragment.delegates;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
