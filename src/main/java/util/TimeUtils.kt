package util

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

object TimeUtils {
    @JvmStatic
    fun now(): Long = System.currentTimeMillis()

    /**
     * The device's country as a two-letter code: the SIM's, else the network's, else the locale's.
     * Blank when none is known.
     */
    @JvmStatic
    fun getCountryCode(context: Context?): String {
        val telephony = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return telephony?.simCountryIso?.takeIf { it.isNotBlank() }
            ?: telephony?.networkCountryIso?.takeIf { it.isNotBlank() }
            ?: Locale.getDefault().country
    }

    // region creA2
    /** Makes the field a phone number entry. */
    @JvmStatic
    fun setupPhoneInput(context: Context, editText: android.widget.EditText) {
        editText.inputType = android.text.InputType.TYPE_CLASS_PHONE
    }
    // endregion creA2
}
