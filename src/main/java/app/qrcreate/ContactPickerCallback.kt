/*
 * Handles two activity results for picking a contact to encode, chosen by kind. Kind 0 receives
 * the READ_CONTACTS permission answer. On a grant it launches the phone-number picker through
 * owner.contactPickerLauncher. On a denial it shows a settings dialog or a toast. That launcher's
 * result comes back as an ActivityResult to the other kind. That branch reads the picked row and
 * stores its number and name in the view model as ContactData.
 */
package app.qrcreate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.camera3.ContactData
import app.resources.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ContactPickerCallback(private val owner: BaseQrCodeFragment, private val kind: Int) : ActivityResultCallback<Any> {

    override fun onActivityResult(output: Any) {
        when (kind) {
            0 -> {
                val onPermissionResult = output as Boolean
                if (onPermissionResult) {
                    val pickIntent = Intent(Intent.ACTION_PICK).apply {
                        // Picking from the phone content type returns a URI to one phone-number
                        // row, which has both the NUMBER and DISPLAY_NAME columns queried below.
                        type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    }
                    owner.contactPickerLauncher.launch(pickIntent)
                } else {
                    val shouldShow =
                        owner.shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)
                    // After a denial, a false rationale flag usually means the user chose not to
                    // be asked again. In that case only the settings dialog is offered, and its
                    // positive button is handled by DialogLambda(owner, 0).
                    if (!shouldShow) {
                        MaterialAlertDialogBuilder(owner.requireContext())
                            .setTitle(owner.getString(R.string.tv_need_access))
                            .setMessage(owner.getString(R.string.tv_need_goto_setting))
                            .setPositiveButton(
                                owner.getString(R.string.tv_go_setting),
                                DialogLambda(owner, 0)
                            )
                            .setNegativeButton(owner.getString(R.string.all_cancel), null)
                            .show()
                    } else {
                        // When a rationale may still be shown, a short toast explains the need and
                        // no dialog opens.
                        Toast.makeText(
                            owner.context,
                            owner.getString(R.string.tv_permission_contact),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            else -> {
                val result = output as ActivityResult
                val data = result.data
                // A cancelled pick or an empty result leaves the contact data unchanged, with no
                // message.
                if (result.resultCode == Activity.RESULT_OK && data != null) {
                    // Get the URI of the selected contact
                    data.data?.let { contactUri ->
                        // Query the contact's details (name and number)
                        val projection =
                            arrayOf(
                                ContactsContract.CommonDataKinds.Phone.NUMBER,
                                ContactsContract.Contacts.DISPLAY_NAME
                            )
                        val query =
                            owner.requireContext().contentResolver.query(
                                contactUri, projection,
                                null, null, null
                            )

                        // use closes the cursor even if reading throws. A null cursor from the
                        // provider skips the whole read.
                        query?.use { cursor ->
                            if (cursor.moveToFirst()) {
                                // Get the index of the display name and phone number columns
                                val nameColumnIndex =
                                    cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                                val numberColumnIndex =
                                    cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)

                                // getColumnIndex returns -1 for a missing column. In that case
                                // nothing is stored and the user sees no error.
                                if (nameColumnIndex != -1 && numberColumnIndex != -1) {
                                    // A null cell is replaced by fallback text, so setContactData
                                    // never receives a null number or name.
                                    val contactNumber = cursor.getString(numberColumnIndex)
                                        ?: "Unknown Number"
                                    val contactName = cursor.getString(nameColumnIndex)
                                        ?: "Unknown Name"
                                    owner.viewModel.setContactData(
                                        ContactData(
                                            contactNumber,
                                            contactName
                                        )
                                    )
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
