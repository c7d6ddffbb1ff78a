/*
 * Writes a settings switch's checked state to one settings view model flag chosen by index: 0 sets
 * isReadPhoneStateRunning, and any other index sets isNotificationListenerRunning.
 */
package settings

import android.widget.CompoundButton

class SettingSwitchListener(
    private val fragment: SettingFragment, private val index: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        button: CompoundButton, isChecked: Boolean
    ): Unit {
        when (index) {
            0 -> {
                fragment.settingsViewModel.isReadPhoneStateRunning = isChecked
            }

            else -> {
                fragment.settingsViewModel.isNotificationListenerRunning = isChecked
            }
        }
    }
}
