package app.history

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Holds the dialog a screen has open, if any. */
class DialogPresenter(private val dialog: DialogFragment?) {
    /** Closes the held dialog; nothing is held afterwards. */
    fun closeIfExists(): DialogPresenter? {
        if (dialog?.isAdded == true) dialog.dismissAllowingStateLoss()
        return null
    }
}

/** Keeps the presenter that is open for [fragment], or starts one that holds no dialog yet. */
fun DialogPresenter?.open(fragment: Fragment): DialogPresenter = this ?: DialogPresenter(null)
