package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the Wi-Fi form: SSID, password, security type and the password length notice.
 */
public final class WifiBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextInputEditText edPassword;
    public final TextInputEditText edSSID;
    public final TextInputLayout layoutSsid;
    public final AppCompatSpinner spWifi;
    public final AppCompatTextView tvNotifyLengthPassword;

    public WifiBinding(LinearLayoutCompat rootView, TextInputEditText edPassword, TextInputEditText edSSID, TextInputLayout layoutSsid, AppCompatSpinner spWifi, AppCompatTextView tvNotifyLengthPassword) {
        this.rootView = rootView;
        this.edPassword = edPassword;
        this.edSSID = edSSID;
        this.layoutSsid = layoutSsid;
        this.spWifi = spWifi;
        this.tvNotifyLengthPassword = tvNotifyLengthPassword;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
