/*
 * Requests a set of runtime permissions for a fragment and reports the outcome through two
 * callbacks. Its fallback sends the user to the app's system settings page. requestPermissions
 * stores the fragment, permissions and callbacks and attaches this object to the fragment's
 * lifecycle. onCreate then forces both lazy launchers to register, so launchSettingsOrRequest
 * works only after that. While the settings page is open, a SettingsReturnTimer polls for the
 * grant, and both result handlers and onDestroy cancel it and clear timer.
 */
package permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.CountDownTimer
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.sessions.datastore.AppPreferences

/**
 * This class is used to call request permission service
 */
class PermissionRequester : DefaultLifecycleObserver {
    private lateinit var permissionGranted: (allPermissionsGranted: Boolean) -> Unit
    private lateinit var onUserSelectDoNotShowAgain: (isDoNotShowAgainChecked: Boolean) -> Unit
    private lateinit var permissions: Array<String>
    /**
     * Internal so SettingsReturnTimer can reach the fragment's context and activity while polling.
     */
    internal lateinit var fragment: Fragment
    /**
     * Holds the running SettingsReturnTimer; it is null when no settings round trip is in
     * progress.
     */
    internal var timer: CountDownTimer? = null

    private val permissionResultLauncher by lazy {
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // All the permission was granted
            if (it.values.isNotEmpty() && it.values.all { granted -> granted }) {
                permissionGranted(true)
                return@registerForActivityResult
            }

            // If no permission still allows a rationale, the system will not show the dialog
            // again. For example, two denied permissions with rationale false for both lead to
            // onUserSelectDoNotShowAgain(true) instead of permissionGranted(false).
            var isUserSelectDoNotShowAgain = true
            for (permission in permissions) {
                if (fragment.shouldShowRequestPermissionRationale(permission)) {
                    isUserSelectDoNotShowAgain = false
                    break
                }
            }
            if (isUserSelectDoNotShowAgain) {
                onUserSelectDoNotShowAgain(true)
            } else {
                permissionGranted(false)
            }
            timer?.cancel()
            timer = null
        }
    }

    private val settingsResultLauncher by lazy {
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            println("Alo123 settingsResultLauncher ${arePermissionsGranted(permissions)}")
            // The settings screen returns no permission data, so the grant is re-read with
            // checkSelfPermission for the stored permissions.
            if (arePermissionsGranted(permissions)) {
                timer?.cancel()
                timer = null
                permissionGranted(true)
            } else {
                timer?.cancel()
                timer = null
                permissionGranted(false)
            }
        }
    }

    fun arePermissionsGranted(permissions: Array<String>) = permissions.all {
        ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissions(
        fragment: Fragment,
        appPreferences: AppPreferences,
        permissions: Array<String>,
        onUserSelectDoNotShowAgain: (isDoNotShowAgainChecked: Boolean) -> Unit,
        permissionGranted: (allPermissionsGranted: Boolean) -> Unit
    ) {
        this.fragment = fragment
        this.onUserSelectDoNotShowAgain = onUserSelectDoNotShowAgain
        this.permissionGranted = permissionGranted
        // Adding the observer delivers onCreate, at once if the fragment is already created, and
        // onCreate is where the launchers register.
        fragment.lifecycle.addObserver(this)
        this.permissions = permissions
    }

    /**
     * This is used for registering the permission and settings result launchers
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Reading the lazy properties runs registerForActivityResult now. Fragments reject
        // registration once they are past the created state, so deferring it to the first launch
        // would fail.
        val permissionResultLauncher = permissionResultLauncher

        val settingsResultLauncher = settingsResultLauncher
    }

    fun launchSettingsOrRequest(
        openAppSetting: Boolean
    ) {
        if (openAppSetting) {
            println("Alo123 showSettingScreen settingsResultLauncher = $settingsResultLauncher")
            // Polling starts before Settings opens, so a grant made there can bring the app back
            // even if the user never presses back.
            timer = SettingsReturnTimer(this).start()
            settingsResultLauncher.launch(
                (Intent()).apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // A package URI with this app's package name opens its application details
                    // page.
                    data = Uri.fromParts(
                        "package",
                        fragment.requireContext().packageName,
                        null
                    )
                }
            )
        } else {// Do request permission from the android
            permissionResultLauncher.launch(permissions)
        }
    }

    /**
     * This is used for unregister the permission and settings result launchers
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // Both launchers are released here, and the timer is cancelled so it cannot touch the
        // destroyed fragment.
        permissionResultLauncher.unregister()
        settingsResultLauncher.unregister()
        timer?.cancel()
        timer = null
    }
}
