/*
 * Shows a prompt that sends the user to system settings, with key phrases in its message set in
 * bold. Open Setting runs settingCallback and then closes, while Cancel only closes. Both buttons
 * get their clicks through TouchFeedback.
 */
package app.dialog

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.fragment.app.Fragment
import app.anim.TouchFeedback
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.DialogOpenSettingBinding
import delegate.ViewBindingDelegate

class OpenSettingDialog : BaseFragmentDialog(R.layout.dialog_open_setting) {
    var settingCallback: (() -> Unit)? = null
    private val binding: DialogOpenSettingBinding by ViewBindingDelegate { fragment: Fragment ->
        DialogOpenSettingBinding.bind(fragment.requireView())
    }
    override fun setupView() {
        TouchFeedback.attachTo(binding.tvCancel).setClickListener { dismissAllowingStateLoss() }
        // Each of the three phrase strings is searched for in the message, and a phrase that the
        // message does not contain is skipped rather than treated as an error.
        binding.tvMsg.text = SpannableString(getString(R.string.tv_msg_open_setting)).run {
            listOf(
                getString(R.string.all_setting),
                getString(R.string.tv_permission),
                getString(R.string.tv_location_access),
            ).forEach {
                // Here end holds the phrase length, so start + end is the exclusive end index: a
                // 10-character phrase found at index 4 is bolded over 4 to 14.
                val end = it.length
                // Only the first occurrence of each phrase is made bold
                val start = toString().indexOf(it)
                if (start >= 0) {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        start + end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            this
        }
        TouchFeedback.attachTo(binding.tvOpenSetting).setClickListener {
            settingCallback?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
