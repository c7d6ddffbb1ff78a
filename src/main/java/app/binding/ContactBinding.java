/*
 * Gives the contact form's views as fields so callers need no ID lookups. The constructor only
 * stores what it is passed and checks nothing, so its caller must supply views from one form;
 * getRoot returns the LinearLayoutCompat holding them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the contact form: eight fields, the layouts of name, last name and phone, and the e-mail
 * and phone error texts.
 */
public final class ContactBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayoutCompat rootView;
    public final TextInputEditText edAddress;
    public final TextInputEditText edCompany;
    public final TextInputEditText edEmail;
    public final TextInputEditText edFirstName;
    public final TextInputEditText edJobTitle;
    public final TextInputEditText edLastName;
    public final TextInputEditText edPhoneNumber;
    public final TextInputEditText edWebsite;
    /**
     * Only name, last name and phone have their TextInputLayout here; the rest of the fields are
     * reachable only as edit texts.
     */
    public final TextInputLayout layoutLastName;
    public final TextInputLayout layoutName;
    public final TextInputLayout layoutPhone;
    public final AppCompatTextView tvEmailError;
    public final AppCompatTextView tvPhoneError;

    /**
     * Argument order follows field order, which is alphabetical after the root. Swapping two
     * arguments of the same type compiles but binds the wrong view.
     */
    public ContactBinding(LinearLayoutCompat rootView, TextInputEditText edAddress, TextInputEditText edCompany, TextInputEditText edEmail, TextInputEditText edFirstName, TextInputEditText edJobTitle, TextInputEditText edLastName, TextInputEditText edPhoneNumber, TextInputEditText edWebsite, TextInputLayout layoutLastName, TextInputLayout layoutName, TextInputLayout layoutPhone, AppCompatTextView tvEmailError, AppCompatTextView tvPhoneError) {
        this.rootView = rootView;
        this.edAddress = edAddress;
        this.edCompany = edCompany;
        this.edEmail = edEmail;
        this.edFirstName = edFirstName;
        this.edJobTitle = edJobTitle;
        this.edLastName = edLastName;
        this.edPhoneNumber = edPhoneNumber;
        this.edWebsite = edWebsite;
        this.layoutLastName = layoutLastName;
        this.layoutName = layoutName;
        this.layoutPhone = layoutPhone;
        this.tvEmailError = tvEmailError;
        this.tvPhoneError = tvPhoneError;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
