/*
 * Click handler for one language row that makes it the only selected row. It hides the row's
 * finger hint and calls adapter.onItemClick. If the row was not already selected, it clears the
 * previously selected row and any visible finger hint in the adapter's list. Those rows are
 * redrawn through payload updates. Finally it marks this row's views and state as selected.
 */
package app.language

import android.view.View
import app.language.databinding.LanguageItemBinding
import com.elnetra.featurefirst.language.LanguageAdapter
import com.elnetra.featurefirst.language.LanguageItem
import viewext.setGone

/**
 * Marks the clicked language as selected and clears the previous selection and finger hint.
 */
class ResetSelectionListener(
    val binding: LanguageItemBinding, val itemState: LanguageItem, val adapter: LanguageAdapter
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(binding) {
            fingerAnimView.setGone()
            itemState.showFingerAnim = false
            adapter.onItemClick?.invoke()
            // The return comes after onItemClick, so tapping the already selected row still
            // notifies but changes nothing else.
            if (itemState.isSelected) return
            // The search runs before this item's flag is set, so it can only find a different,
            // previously selected row.
            adapter.currentList.indexOfFirst { item -> item.isSelected }.takeIf { index ->
                index >= 0
            }?.let { index ->
                adapter.currentList[index].isSelected = false
                adapter.notifyItemChanged(index, "PAYLOAD_UPDATE_FILE_NAME")
            }

            adapter.currentList.indexOfFirst { item -> item.showFingerAnim }.takeIf { index ->
                index >= 0
            }?.let { index ->
                adapter.currentList[index].showFingerAnim = false
                adapter.notifyItemChanged(index, "PAYLOAD_HIDE_FINGER_ANIM")
            }
            // This row's views are updated directly instead of through notifyItemChanged.
            root.isSelected = true
            tvName.isSelected = true
            ivChecked.isSelected = true
            flagIcon.isSelected = true
            itemState.isSelected = true
        }
    }
}
