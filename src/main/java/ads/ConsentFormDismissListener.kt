/*
 * When the consent form closes, any form error is logged as its code and message.
 * manager.initialize(true) is then launched on the manager's scope, so initialization runs whether
 * or not the form reported an error.
 */
package ads

import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import kotlinx.coroutines.launch

class ConsentFormDismissListener(
    private val manager: AdManager,
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(
        error: FormError?,
    ) {
        if (error != null) {
            val code = error.errorCode
            val message = error.message
            val message2 = String.format("%s: %s", code, message)
            Log.e("AdmobManager", "LoadAndShowError ".plus(message2))
        }
        val scope = manager.scope
        scope.launch { manager.initialize(true) }
    }
}
