/*
 * Plugs an event form into BaseQrCodeFragment and turns its fields into iCalendar VEVENT text and
 * an ItemCode.EventCode. bannerBinding inflates childBinding, and every other override reads that
 * binding, so bannerBinding must run first. Tapping the start or end field opens
 * DateTimePickerDialog through DatePickerClickAction. The picked start is kept in draft so the end
 * picker can use it as a lower bound.
 */
package app.eventcreate.ui

import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.viewbinding.ViewBinding
import app.qrcreate.BaseQrCodeFragment
import com.elnetra.featuremain.databinding.ItemCreateEventBinding
import common.currentTime
import com.google.android.material.textfield.TextInputEditText
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import viewext.setOnClick
import viewext.setTouchListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Form for creating an event code from a title, a description and a start and end date.
 */
class EventCreateFragment : BaseQrCodeFragment() {

    /**
     * Assigned only in bannerBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var childBinding: ItemCreateEventBinding

    /**
     * Shared with DatePickerClickAction and DateSelectedCallback, which write and read the start
     * time.
     */
    val draft = EventDraft()

    companion object;

    override fun bannerBinding(): ViewBinding {
        val hostBinding = binding
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false, so the layout is returned for the base class to place rather than
        // added to the host root here.
        childBinding = ItemCreateEventBinding.inflate(layoutInflater, hostBinding.root, false)
        return childBinding
    }

    /**
     * Field text is inserted exactly as typed. The dates, shown as dd/MM/yyyy HH:mm, are written
     * as iCalendar date-times when they parse. trimIndent strips the indentation that all the lines share.
     */
    override fun getTitleText(): String {
        return """
        BEGIN:VEVENT
        SUMMARY:${childBinding.edTitle.text}
        DESCRIPTION:${childBinding.edDes.text}
        DTSTART:${toICalDate(childBinding.edStartDate.text)}
        DTEND:${toICalDate(childBinding.edEndDate.text)}
        END:VEVENT
    """.trimIndent()
    }

    /**
     * Parses dd/MM/yyyy HH:mm and re-formats it as yyyyMMdd'T'HHmmss with seconds always 00, in
     * the device's default zone and without a Z suffix. Empty text, or text that fails to parse,
     * is returned unchanged.
     */
    private fun toICalDate(text: CharSequence?): String {
        val raw = text?.toString().orEmpty()
        return try {
            val parsed = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US).parse(raw)
            if (parsed == null) raw else SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(parsed)
        } catch (e: ParseException) {
            raw
        }
    }

    override fun getItemCode(): ItemCode {
        return ItemCode.EventCode(
            CodeType.EVENT(),
            getTitleText(),
            -1,
            "",
            false,
            currentTime(),
            false,
            childBinding.edTitle.text.toString(),
            childBinding.edDes.text.toString(),
            "",
            childBinding.edStartDate.text.toString(),
            childBinding.edEndDate.text.toString()
        )
    }

    /**
     * While cbSelectAll is checked, the dates are not required. Otherwise both date fields must be
     * non-empty after trimming. The title is not checked here.
     */
    override fun isInputValid(): Boolean {
        if (childBinding.cbSelectAll.isChecked) return true
        val start = childBinding.edStartDate.text?.trim()
        val end = childBinding.edEndDate.text?.trim()
        return !(start.isNullOrEmpty() || end.isNullOrEmpty())
    }

    override fun formatOfCode(): FormatOfCode = FormatOfCode.EVENT

    override fun inputField(): TextInputEditText = childBinding.edTitle

    override fun setupViews() {
        super.setupViews()
        childBinding.edTitle.setTouchListener()
        childBinding.edDes.setTouchListener()
        childBinding.edStartDate.setTouchListener()
        childBinding.edEndDate.setTouchListener()
        childBinding.edStartDate.setOnClick(DatePickerClickAction(this, DatePickerMode.START))
        childBinding.edEndDate.setOnClick(DatePickerClickAction(this, DatePickerMode.END))

        childBinding.edStartDate.addTextChangedListener(FieldTextWatcher(this, 0))
        childBinding.edEndDate.addTextChangedListener(FieldTextWatcher(this, 1))

        childBinding.cbSelectAll.setOnCheckedChangeListener(::onSelectAllChanged)
    }

    /**
     * Disabling the date layouts matches isInputValid, which skips the date check while the box is
     * checked.
     */
    private fun onSelectAllChanged(button: CompoundButton, isChecked: Boolean) {
        childBinding.layoutStartDate.isEnabled = !isChecked
        childBinding.layoutEndDate.isEnabled = !isChecked
    }
}
