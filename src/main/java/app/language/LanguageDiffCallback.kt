/*
 * DiffUtil callback for the language list: any two entries count as the same item, and their
 * contents are compared by title only.
 */
package app.language

import androidx.recyclerview.widget.DiffUtil
import com.elnetra.featurefirst.language.LanguageItem

class LanguageDiffCallback : DiffUtil.ItemCallback<LanguageItem>() {
    override fun areItemsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        return true
    }

    override fun areContentsTheSame(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        return oldItem.title == newItem.title
    }
}
