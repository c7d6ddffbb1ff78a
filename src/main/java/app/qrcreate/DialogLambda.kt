package app.qrcreate

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * The contact-permission dialog's positive button: kind 0 opens this app's details in the system
 * settings, where the permission can be granted.
 */
class DialogLambda(private val owner: BaseQrCodeFragment, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> owner.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", owner.requireContext().packageName, null))
            )
        }
    }
}
