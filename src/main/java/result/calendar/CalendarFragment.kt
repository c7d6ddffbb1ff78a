/*
 * Result screen for a scanned calendar event. getContentBinding inflates the event layout and
 * keeps it in childBinding. bindResultCode fills that layout from the current EventCode and wires
 * the add-to-calendar tap and the two toolbar actions. childBinding is lateinit, so
 * getContentBinding must run before bindResultCode. The text joined at bind time goes to
 * ResultActionCallback, which copies or shares it.
 */
package result.calendar

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ads.addCalendarEvent
import app.ads.normalizeDate
import app.anim.ScaleFeedback
import app.binding.ResultBinding
import app.res.R
import app.resultscan.ResultScanFragmentBase
import com.elnetra.featuremain.customview.ContentResultLayout
import com.elnetra.featuremain.data.ItemCode
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import viewext.setOnClick

class CalendarFragment : ResultScanFragmentBase() {

    lateinit var childBinding: ResultBinding

    override fun getContentBinding(): ViewBinding {
        // Inflated against lnViewAdd only for layout params; attachToRoot false keeps the view
        // detached.
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_result_scan_calender,
            binding.lnViewAdd,
            false
        )
        // id records which lookup failed, so the NullPointerException below reports that view's
        // resource name.
        var id = R.id.content
        val resultLayout: ContentResultLayout? = ViewBindings.findChildViewById(view, id)
        if (resultLayout != null) {
            id = R.id.tvAddToCalendar
            val addButton: AppCompatTextView? = ViewBindings.findChildViewById(view, id)
            if (addButton != null) {
                return ResultBinding(view as LinearLayoutCompat, resultLayout, addButton, 0)
                    .also { childBinding = it }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun bindResultCode() {
        // The base binding runs first, before the event fields are read.
        super.bindResultCode()
        (viewModel.currentCode as? ItemCode.EventCode)?.run {
            // Joins the non-blank event fields, one per line
            var text = if (summary.isNotBlank()) summary else ""
            if (description.isNotBlank()) {
                text = "$text\n$description"
            }
            if (startTime.isNotBlank()) {
                text = "$text\n${startTime.normalizeDate()}"
            }
            if (endTime.isNotBlank()) {
                text = "$text\n${endTime.normalizeDate()}"
            }
            // Example: summary Lunch, a blank description, start S, a blank end and location Cafe
            // give Lunch, normalized S and Cafe on three lines.
            if (location.isNotBlank()) {
                text = "$text\n$location"
            }
            // All five views are filled, blank fields included, unlike the joined text, which
            // skips blank fields.
            val fixStartTime = startTime.normalizeDate()
            val fixEndTime = endTime.normalizeDate()
            childBinding.resultLayout.run {
                tvContent1.text = summary
                tvContent2.text = description
                tvContent3.text = fixStartTime
                tvContent4.text = fixEndTime
                tvContent5.text = location
            }
            // A tap on messageText passes the whole event to addCalendarEvent, not the joined
            // text.
            ScaleFeedback.factory.attachTo(childBinding.messageText).setClickListener {
                requireContext().addCalendarEvent(this)
            }
            // Both toolbar actions capture the joined text as built at bind time; kind 0 copies
            // it, kind 1 shares it.
            binding.toolbar.ivRightThree.setOnClick(
                ResultActionCallback(
                    this@CalendarFragment,
                    text,
                    0
                )
            )
            binding.toolbar.ivRightTwo.setOnClick(
                ResultActionCallback(
                    this@CalendarFragment,
                    text,
                    1
                )
            )
        }
    }

    companion object {
        const val DEFAULT_KIND = 0
    }
}
