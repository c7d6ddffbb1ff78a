/*
 * Receives the Calendar chosen in DateTimePickerDialog and writes it into the form's start or end
 * field. The value is formatted as dd/MM/yyyy HH:mm in the default locale.
 */
package app.eventcreate.ui

import java.util.Calendar
import java.util.Locale

class DateSelectedCallback(
    private val fragment: EventCreateFragment,
    private val mode: DatePickerMode,
) : (Calendar) -> Unit {

    override fun invoke(calendar: Calendar) {
        when (mode) {
            DatePickerMode.END -> {
                val formatted = java.text.SimpleDateFormat(
                    "dd/MM/yyyy HH:mm", Locale.getDefault()
                ).format(calendar.time)
                fragment.childBinding.edEndDate.setText(formatted)
            }

            DatePickerMode.START -> {
                val formatted = java.text.SimpleDateFormat(
                    "dd/MM/yyyy HH:mm", Locale.getDefault()
                ).format(calendar.time)
                // Only the start is also kept in the draft as millis, where DatePickerClickAction
                // reads it as the end picker's minimum. The end exists only as field text.
                fragment.draft.startMillis = calendar.timeInMillis
                fragment.childBinding.edStartDate.setText(formatted)
            }
        }
    }

}
