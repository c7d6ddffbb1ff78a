package app.eventcreate.ui

import android.content.DialogInterface
import android.view.View
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/** Hands the picked date, in millis, on to the time picker. */
class DateConfirmListener(private val onDate: (Long) -> Unit) : MaterialPickerOnPositiveButtonClickListener<Long> {
    override fun onPositiveButtonClick(selection: Long) = onDate(selection)
}

/** A dismissed date picker closes the picker dialog as well. */
class DateDismissListener(private val dialog: DateTimePickerDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}

/** A cancelled date picker closes the picker dialog as well. */
class DateCancelListener(private val kind: Int, private val dialog: DateTimePickerDialog) : DialogInterface.OnCancelListener {
    override fun onCancel(d: DialogInterface?) = dialog.dismiss()
}
