package app.createcode

import android.view.View
import app.res2.StringIds
import viewext.setGone
import viewext.setShown

/**
 * Tab click handler. Each branch selects one tab, deselects the other, sets the input hint and
 * shows the matching helper view.
 */
class FieldSwitchListener(private val fragment: TwitterCodeFragment, private val mode: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 picks URL entry; every other mode value, not just 1, picks user name entry.
        when (mode) {
            0 -> {
                // URL
                fragment.selectTab(fragment.getBinding().btUrl)
                fragment.unselectTab(fragment.getBinding().btUserName)
                fragment.getBinding().edTwitter.hint = fragment.getString(StringIds.tv_url)
                fragment.getBinding().viewUrl.setShown()
                fragment.getBinding().viewUserName.setGone()
            }

            else -> {
                // User name
                fragment.selectTab(fragment.getBinding().btUserName)
                fragment.unselectTab(fragment.getBinding().btUrl)
                fragment.getBinding().edTwitter.hint =
                    fragment.getString(StringIds.tv_username)
                fragment.getBinding().viewUrl.setGone()
                fragment.getBinding().viewUserName.setShown()
            }
        }
    }
}
