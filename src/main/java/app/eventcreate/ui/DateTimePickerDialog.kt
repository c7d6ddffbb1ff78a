/*
 * Chains a Material date picker and a Material time picker into a single date-time choice.
 * onCreate shows the date picker at once, bounded below by minDate. Confirming a date runs
 * showTimePicker, which stores the date in the shared calendar field and opens the time picker.
 * Confirming a time runs onTimePicked, which adds the hour and minute, hands the calendar to
 * onDateSelected and closes this fragment. Both factories set minDate and the callback before the
 * fragment is shown.
 */
package app.eventcreate.ui

import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.DialogFragment
import app.res2.R
import app.screen.FragmentArgumentDelegate
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.elnetra.featuremain.customview.DateValidatorFrom
import java.util.Calendar
import java.util.TimeZone

/**
 * Shows a date picker, then a time picker, and passes the picked [Calendar] to [onDateSelected].
 */
class DateTimePickerDialog : DialogFragment() {

    /**
     * Set by newInstance; when it is null, the picked value is dropped without error.
     */
    var onDateSelected: ((Calendar) -> Unit)? = null

    /**
     * Carries the chosen date from showTimePicker to onTimePicked, and its initial value of now is
     * the date picker's first selection.
     */
    private val calendar: Calendar = Calendar.getInstance(TimeZone.getDefault())

    private var minDate: Long by FragmentArgumentDelegate<Long>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Build CalendarConstraints to prevent selecting a date before minDate
        val calendarConstraints = CalendarConstraints.Builder().setStart(minDate)
            .setValidator(DateValidatorFrom(minDate)).build()

        // The bounds from calendarConstraints both grey out earlier days and set the first month
        // the picker can show.
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(R.string.tv_select_date)
            .setSelection(calendar.timeInMillis)
            .setTheme(R.style.CustomMaterialDatePicker)
            .setCalendarConstraints(calendarConstraints)
            .build()

        // Date picked -> show time picker
        datePicker.addOnPositiveButtonClickListener(DateConfirmListener(this::showTimePicker))

        datePicker.addOnNegativeButtonClickListener(DateDismissListener(this, 0))
        datePicker.addOnCancelListener(DateCancelListener(0, this))

        datePicker.show(parentFragmentManager, "DATE_PICKER")
    }

    /**
     * MaterialDatePicker returns the selected day as UTC midnight, so year, month and day are read
     * in UTC and then set on the local calendar. For example, 2 March 00:00 UTC is 1 March 19:00
     * in UTC-5, so reading the day in the local zone would give the wrong day.
     */
    private fun showTimePicker(dateMillis: Long) {
        // Set the chosen date into our Calendar instance
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = dateMillis }
        // clear() zeroes every field, so after set() only the chosen date remains, at local
        // midnight.
        calendar.clear()
        calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))

        // The time picker opens on the current local hour and minute, in the device's 12 or 24
        // hour style.
        val now = Calendar.getInstance(TimeZone.getDefault())
        val hour = now.get(Calendar.HOUR_OF_DAY)
        val minute = now.get(Calendar.MINUTE)

        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(if (DateFormat.is24HourFormat(requireContext())) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
            .setHour(hour).setMinute(minute).build()

        timePicker.addOnPositiveButtonClickListener {
            onTimePicked(timePicker, timePicker.hour, timePicker.minute)
        }

        timePicker.addOnNegativeButtonClickListener { dismiss() }
        timePicker.addOnCancelListener { dismiss() }

        timePicker.show(parentFragmentManager, "TIME_PICKER")
    }

    private fun onTimePicked(value: MaterialTimePicker, hour: Int, minute: Int) {
        // Update our Calendar with the selected time (keeping the previously picked date)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        // Seconds and milliseconds are zeroed so the result falls exactly on the picked minute.
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // Dismiss the time picker first
        value.dismiss()

        // Deliver result to caller
        onDateSelected?.invoke(calendar)
        // The result is delivered first and this fragment is dismissed afterwards.
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance(action: (Calendar) -> Unit): DateTimePickerDialog {
            // A minDate of 0 is the epoch, so any date from 1970 on can be picked.
            return DateTimePickerDialog().apply {
                this.onDateSelected = action
                this.minDate = 0L
            }
        }

        @JvmStatic
        fun newInstance(minDate: Long, action: (Calendar) -> Unit): DateTimePickerDialog {
            return DateTimePickerDialog().apply {
                // For the end picker, this is the start time taken from the form's draft.
                this.minDate = minDate
                this.onDateSelected = action
            }
        }
    }
}
