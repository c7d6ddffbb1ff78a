/*
 * Shows a cancelable connection-guide dialog. Its open-settings text gets touch feedback and sends
 * clicks to a ViewClickDispatcher with code 1 and this dialog. ConnectionGuideBinder builds the
 * binding from the fragment's root view. It needs the message, open-setting and title views but
 * keeps only the open-setting text. Callers set dialogCallback.
 */
package app.dialog

import app.ui.click.ViewClickDispatcher
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.anim.TouchFeedback
import app.binding.RelativeSingleTextBinding
import app.res2.LayoutRes
import app.res2.ViewIds
import delegate.BindingDelegate
import androidx.viewbinding.ViewBindings
import wifiresult.WifiResultAction

class ConnectionGuideDialog : BaseBindingDialog(LayoutRes.dialog_connection_guide, style = 1) {

    private val binding: RelativeSingleTextBinding by BindingDelegate(ConnectionGuideDialog.ConnectionGuideBinder())

    var dialogCallback: WifiResultAction? = null

    override fun onViewCreated() {
        // Lets the back key and taps outside the dialog close it.
        isCancelable = true
        TouchFeedback.attachTo(binding.text).setClickListener(ViewClickDispatcher(1, this))
    }

    // Binds the dialog's views; the error names the first view that is missing.
    class ConnectionGuideBinder: (Fragment) -> RelativeSingleTextBinding {
        override fun invoke(p1: Fragment): RelativeSingleTextBinding {
            val view = (p1 as Fragment)
                .requireView()
            // findChildViewById returns null for an id it cannot find, and the nullable casts let
            // that null through to the check below.
            var tvMsg = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.tv_msg) as AppCompatTextView?
            var textView = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.tvOpenSetting) as AppCompatTextView?
            val textView2 = ViewBindings.findChildViewById<android.view.View>(view, ViewIds.tvTitle) as AppCompatTextView?
            return if (tvMsg == null || textView == null || textView2 == null) {
                // For example, if tv_msg exists but tvOpenSetting and tvTitle are both missing,
                // only tvOpenSetting is named.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(if (tvMsg == null) ViewIds.tv_msg else if (textView == null) ViewIds.tvOpenSetting else ViewIds.tvTitle))
            } else {
                // binding.text is the tvOpenSetting view, not the message.
                RelativeSingleTextBinding(view as RelativeLayout, textView)
            }
        }
    }
}
