/*
 * Shows a scanned calendar event in the result screen. createViewBinding inflates the event layout
 * and stores it in childBinding, showCodeInfo fills it from the view model's current code, and
 * bindCallbacks hands a plain-text form of the event to a consumer. childBinding is lateinit, so
 * createViewBinding has to run before showCodeInfo reads it. A code that is not an EventCode
 * leaves the views untouched and the consumer uncalled.
 */
package result.calendar

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.ads.addCalendarEvent
import app.ads.normalizeDate
import app.anim.ScaleFeedback
import app.binding.ResultBinding
import remoteconfig.RemoteConfigRepository
import app.res.R
import app.resultscan.ResultScanFragment
import com.elnetra.featuremain.customview.ContentResultLayout
import com.elnetra.featuremain.data.ItemCode
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class CalendarBottomFragment : ResultScanFragment() {

    lateinit var childBinding: ResultBinding

    override fun createViewBinding(): ViewBinding {
        // The parent supplies only layout params; with attachToRoot false the view is not added to
        // lnViewAdd here.
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_result_scan_calender_bottom,
            binding.lnViewAdd,
            false
        )
        // id tracks the lookup in progress, so the exception below names whichever required view
        // is missing.
        var id = R.id.content
        val resultLayout: ContentResultLayout? = ViewBindings.findChildViewById(view, id)
        if (resultLayout != null) {
            id = R.id.tvAddToCalendar
            val addButton: AppCompatTextView? = ViewBindings.findChildViewById(view, id)
            if (addButton != null) {
                return ResultBinding(view as LinearLayoutCompat, resultLayout, addButton, 1)
                    .also { childBinding = it }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun showCodeInfo() {
        super.showCodeInfo()
        (viewModel.currentCode as? ItemCode.EventCode)?.run {
            // The views show the normalized dates, the same form that bindCallbacks puts into the
            // text.
            val fixStartTime = startTime.normalizeDate()
            val fixEndTime = endTime.normalizeDate()
            childBinding.resultLayout.run {
                tvContent1.text = summary
                tvContent2.text = description
                tvContent3.text = fixStartTime
                tvContent4.text = fixEndTime
                tvContent5.text = location
            }
            ScaleFeedback.factory.attachTo(childBinding.messageText).setClickListener {
                requireContext().addCalendarEvent(this)
            }
            // The stroked ripple background is applied only when the remote config flag
            // showOnResult is set.
            if ((remoteConfigRepository as RemoteConfigRepository).getAppRawConfig().showOnResult) {
                childBinding.messageText.setBackgroundResource(R.drawable.bg_all_ripple_stroke_radius_64)
            }
        }
    }

    override fun bindCallbacks(consumer: (data: Any?) -> Unit) {
        (viewModel.currentCode as? ItemCode.EventCode)?.run {
            // Joins the non-blank event fields, one per line
            var text = summary
            // A whitespace-only summary becomes empty, so the next present field starts with a
            // line break: summary " ", description Meet and location Room 1 give a newline, Meet,
            // a newline, Room 1.
            if (text.isBlank()) {
                text = ""
            }
            if (description.isNotBlank()) {
                text = "$text\n$description"
            }
            if (startTime.isNotBlank()) {
                text = "$text\n${startTime.normalizeDate()}"
            }
            if (endTime.isNotBlank()) {
                text = "$text\n${endTime.normalizeDate()}"
            }
            consumer.invoke(if (location.isNotBlank()) "$text\n$location" else text)
        }
    }

    companion object {
        const val DEFAULT_KIND = 0
    }
}
