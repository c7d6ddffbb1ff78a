/*
 * Opens the date-time picker dialog for the start or end field of the event form. The callback is
 * tagged with the same mode, so the picked value lands in the matching field. The end picker only
 * opens once a start has been picked.
 */
package app.eventcreate.ui

import extensions.showToast
import app.res2.R

enum class DatePickerMode { START, END }

class DatePickerClickAction(
    private val fragment: EventCreateFragment,
    private val mode: DatePickerMode,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            DatePickerMode.START -> {
                DateTimePickerDialog.newInstance(DateSelectedCallback(fragment, DatePickerMode.START))
                    .show(fragment.childFragmentManager, "START_DATE_TIME_PICKER")
            }

            DatePickerMode.END -> {
                val start = fragment.draft.startMillis
                // A startMillis of 0 counts as no start picked yet, so the end picker is refused
                // with a toast.
                if (start == 0L) {
                    fragment.requireContext().showToast(fragment.getString(R.string.tv_please_select_start_date))
                    return
                }
                // The picked start time becomes the end picker's lower bound.
                DateTimePickerDialog.newInstance(start, DateSelectedCallback(fragment, DatePickerMode.END))
                    .show(fragment.childFragmentManager, "END_DATE_TIME_PICKER")
            }
        }
    }

}
