/*
 * Compares language items: a treats every pair as matching, and b reports a match only when the
 * titles are equal.
 */
package app.language2

import androidx.recyclerview.widget.s_2
import com.elnetra.featurefirst.language.LanguageItem

class LanguageItemDiffCallback : s_2.c_2<LanguageItem>() {
    override fun a(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        return true
    }

    override fun b(oldItem: LanguageItem, newItem: LanguageItem): Boolean {
        return oldItem.title == newItem.title
    }
}
