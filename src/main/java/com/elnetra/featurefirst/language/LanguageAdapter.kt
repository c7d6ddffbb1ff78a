/*
 * Renders the first language screen's rows from a list that is diffed on a worker thread. Each
 * full bind styles the row from the resource IDs passed in, which the NativeAdStyle extensions at
 * the end of the file derive from the item background style. It then applies the item's title,
 * hint and selection. Payload binds update only the selection or the hint. Selection is shown by
 * setting isSelected on four views, which the state lists and the check tint read.
 */
package com.elnetra.featurefirst.language

import ads.config.NativeAdStyle
import ads.config.PaintStyle
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.language.LanguageDiffCallback
import app.language.ResetSelectionListener
import app.language.databinding.LanguageItemBinding
import com.elnetra.featurefirst.R
import util.threading.ThreadPools
import viewext.setGone
import viewext.setVisible

/**
 * The rows of the first language screen; a click picks the row (see [ResetSelectionListener]).
 */
class LanguageAdapter(
    private val context: Context,
    threadPools: ThreadPools,
    private val imageCornerRadiusRes: Int,
    private val activePillColorRes: Int,
    private val activeCheckColorRes: Int,
) : ListAdapter<LanguageItem, LanguageAdapter.ViewHolder>(
    AsyncDifferConfig.Builder(LanguageDiffCallback()).setBackgroundThreadExecutor(threadPools.workerExecutor).build(),
) {
    /** Runs on every row click. */
    var onItemClick: (() -> Unit)? = null

    class ViewHolder(val binding: LanguageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // This is set on every full bind, so a recycled row takes this adapter's style again.
            root.setBackgroundResource(activePillColorRes)
            // getDimension returns pixels, and withCornerSize applies them to all four corners of
            // the flag's shape.
            flagIcon.shapeAppearanceModel = flagIcon.shapeAppearanceModel
                .withCornerSize(context.resources.getDimension(imageCornerRadiusRes))
            // The first matching state set wins. Selected views get the active check color, and
            // all others get gray because the empty set matches any state. Putting the empty set
            // first would make every check gray.
            ImageViewCompat.setImageTintList(
                ivChecked,
                ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                    intArrayOf(ContextCompat.getColor(context, activeCheckColorRes), Color.GRAY),
                ),
            )
            tvName.text = item.title
            fingerAnimView.setVisible(item.showFingerAnim)
            setSelected(item.isSelected)
            root.setOnClickListener(ResetSelectionListener(this, item, this@LanguageAdapter))
        }
    }

    /**
     * Only the first payload is read. An empty list or any other payload falls back to the full
     * bind through the base implementation.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        when (payloads.firstOrNull()) {
            "PAYLOAD_UPDATE_FILE_NAME" -> holder.binding.setSelected(false)
            "PAYLOAD_HIDE_FINGER_ANIM" -> holder.binding.fingerAnimView.setGone()
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Rows with equal titles get equal IDs.
     */
    override fun getItemId(position: Int) = getItem(position).title.hashCode().toLong()

    /**
     * Changes the state without a rebind, so the payload path can clear a row's selection cheaply.
     */
    private fun LanguageItemBinding.setSelected(selected: Boolean) {
        root.isSelected = selected
        tvName.isSelected = selected
        ivChecked.isSelected = selected
        flagIcon.isSelected = selected
    }
}

/** The corner of the flags in the language rows. */
val NativeAdStyle.imageCornerRadiusRes: Int
    get() = R.dimen._8dp

/** The row background of the config's item style: filled, or outlined for "stroke". */
val NativeAdStyle.activePillColorRes: Int
    get() = if (itemBackgroundStyle is PaintStyle.Stroke) R.drawable.bg_item_language_stroke else R.drawable.bg_item_language

/** The color of the picked row's check, by the config's item style. */
val NativeAdStyle.activeCheckColorRes: Int
    get() = if (itemBackgroundStyle is PaintStyle.Stroke) {
        R.color.text_color_change_language_item_stroke
    } else {
        R.color.text_color_change_language_item
    }
