package com.elnetra.featuremain.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import app.time.TimeUtils
import com.google.android.material.textview.MaterialTextView
import com.elnetra.featuremain.R
import viewext.setGone
import viewext.setShown

/**
 * Each of the eight rows is hidden while its tvContentN text is blank and shown otherwise, and
 * this is rechecked on every layout pass. Only the AttributeSet constructors exist, so the view is
 * built from XML and attrs is never null.
 */
open class ContentResultLayout : LinearLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        applyAttributes(attrs)
    }

    init {
        inflate(context, R.layout.item_content_result, this)
    }

    companion object {

        const val DEFAULT_STATE = 0
    }

    /**
     * Each view is looked up on first access and then cached. Lookups go through the
     * root_content_result child, not this layout directly.
     */
    private val v by lazy { findViewById<View>(R.id.root_content_result) }
    val tvContent by lazy { v.findViewById<MaterialTextView>(R.id.tvContent) }
    val tvContent1 by lazy { v.findViewById<MaterialTextView>(R.id.tvContent1) }
    val tvContent2 by lazy { v.findViewById<MaterialTextView>(R.id.tvContent2) }
    val tvContent3 by lazy { v.findViewById<MaterialTextView>(R.id.tvContent3) }
    val tvContent4 by lazy { v.findViewById<MaterialTextView>(R.id.tvContent4) }
    val tvContent5 by lazy { v.findViewById<MaterialTextView>(R.id.tvContent5) }
    val tvContent6 by lazy { v.findViewById<MaterialTextView>(R.id.tvContent6) }
    val tvContent7 by lazy { v.findViewById<MaterialTextView>(R.id.tvContent7) }
    val tvContent8 by lazy { v.findViewById<MaterialTextView>(R.id.tvContent8) }
    val line1 by lazy { v.findViewById<LinearLayoutCompat>(R.id.line1) }
    val line2 by lazy { v.findViewById<LinearLayoutCompat>(R.id.line2) }
    val line3 by lazy { v.findViewById<LinearLayoutCompat>(R.id.line3) }
    val line4 by lazy { v.findViewById<LinearLayoutCompat>(R.id.line4) }
    val line5 by lazy { v.findViewById<LinearLayoutCompat>(R.id.line5) }
    val line6 by lazy { v.findViewById<LinearLayoutCompat>(R.id.line6) }
    val line7 by lazy { v.findViewById<LinearLayoutCompat>(R.id.line7) }
    val line8 by lazy { v.findViewById<LinearLayoutCompat>(R.id.line8) }
    val tvNote1 by lazy { v.findViewById<MaterialTextView>(R.id.tvNote1) }
    val tvNote2 by lazy { v.findViewById<MaterialTextView>(R.id.tvNote2) }
    val tvNote3 by lazy { v.findViewById<MaterialTextView>(R.id.tvNote3) }
    val tvNote4 by lazy { v.findViewById<MaterialTextView>(R.id.tvNote4) }
    val tvNote5 by lazy { v.findViewById<MaterialTextView>(R.id.tvNote5) }
    val tvNote6 by lazy { v.findViewById<MaterialTextView>(R.id.tvNote6) }
    val tvNote7 by lazy { v.findViewById<MaterialTextView>(R.id.tvNote7) }
    val tvNote8 by lazy { v.findViewById<MaterialTextView>(R.id.tvNote8) }
    val dot1 by lazy { v.findViewById<MaterialTextView>(R.id.tvDot1) }

    /**
     * getString returns null for an unset attribute, which becomes an empty string. An unset note
     * is therefore cleared to empty text, replacing any text its view already had.
     */
    fun applyAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ContentResultLayout)
        val note1 = a.getString(R.styleable.ContentResultLayout_textNote1) ?: ""
        tvNote1.text = note1
        val note2 = a.getString(R.styleable.ContentResultLayout_textNote2) ?: ""
        tvNote2.text = note2
        val note3 = a.getString(R.styleable.ContentResultLayout_textNote3) ?: ""
        tvNote3.text = note3
        val note4 = a.getString(R.styleable.ContentResultLayout_textNote4) ?: ""
        tvNote4.text = note4
        val note5 = a.getString(R.styleable.ContentResultLayout_textNote5) ?: ""
        tvNote5.text = note5
        val note6 = a.getString(R.styleable.ContentResultLayout_textNote6) ?: ""
        tvNote6.text = note6
        val note7 = a.getString(R.styleable.ContentResultLayout_textNote7) ?: ""
        tvNote7.text = note7
        val note8 = a.getString(R.styleable.ContentResultLayout_textNote8) ?: ""
        tvNote8.text = note8
    }

    /**
     * Final, so subclasses of this open class cannot replace these visibility rules. isBlank
     * treats whitespace-only text such as "  " as empty. tvContent hides only itself, while
     * tvContent1 to tvContent8 each hide their whole line row.
     */
    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Text set after a layout pass affects visibility only on the next pass.
        val contentText = tvContent.text
        if (contentText.isBlank()) {
            tvContent.setGone()
        } else {
            tvContent.setShown()
        }
        val contentText1 = tvContent1.text
        if (contentText1.isBlank()) {
            line1.setGone()
        } else {
            line1.setShown()
        }
        val contentText2 = tvContent2.text
        if (contentText2.isBlank()) {
            line2.setGone()
        } else {
            line2.setShown()
        }
        val contentText3 = tvContent3.text
        if (contentText3.isBlank()) {
            line3.setGone()
        } else {
            line3.setShown()
        }
        val contentText4 = tvContent4.text
        if (contentText4.isBlank()) {
            line4.setGone()
        } else {
            line4.setShown()
        }
        val contentText5 = tvContent5.text
        if (contentText5.isBlank()) {
            line5.setGone()
        } else {
            line5.setShown()
        }
        val contentText6 = tvContent6.text
        if (contentText6.isBlank()) {
            line6.setGone()
        } else {
            line6.setShown()
        }
        val contentText7 = tvContent7.text
        if (contentText7.isBlank()) {
            line7.setGone()
        } else {
            line7.setShown()
        }
        val contentText8 = tvContent8.text
        if (contentText8.isBlank()) {
            line8.setGone()
        } else {
            line8.setShown()
        }
        // Runs after the blank checks and on all eight views, hidden ones included. The checks
        // only see any text it changes on the next pass.
        TimeUtils.apply(context, tvContent1)
        TimeUtils.apply(context, tvContent2)
        TimeUtils.apply(context, tvContent3)
        TimeUtils.apply(context, tvContent4)
        TimeUtils.apply(context, tvContent5)
        TimeUtils.apply(context, tvContent6)
        TimeUtils.apply(context, tvContent7)
        TimeUtils.apply(context, tvContent8)
    }
}
