/*
 * Click handler that switches the Twitter form between URL entry and user-name entry by rewriting
 * the fragment's binding. Mode 0 selects nameText, sets the URL hint, shows nameLayout and hides
 * emailLayout. Any other mode does the reverse with the user-name hint. Because it reads the
 * fragment's binding, a click must only arrive after that binding has been stored.
 */
package app.createcode

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.res2.StringIds
import viewext.setGone
import viewext.setShown

class FieldSwitchListener(private val fragment: TwitterCodeFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 means URL; 1 or any other value selects user-name entry.
        when (mode) {
            0 -> {
                // URL
                fragment.setSelectedTab(fragment.getBinding().nameText)
                fragment.setUnselectedTab(fragment.getBinding().emailText as AppCompatTextView)
                fragment.getBinding().passwordInput.hint = fragment.getString(StringIds.tv_url)
                fragment.getBinding().nameLayout.setShown()
                fragment.getBinding().emailLayout.setGone()
            }

            else -> {
                // User name
                fragment.setSelectedTab(fragment.getBinding().emailText as AppCompatTextView)
                fragment.setUnselectedTab(fragment.getBinding().nameText)
                fragment.getBinding().passwordInput.hint =
                    fragment.getString(StringIds.tv_username)
                fragment.getBinding().nameLayout.setGone()
                fragment.getBinding().emailLayout.setShown()
            }
        }
    }
}
