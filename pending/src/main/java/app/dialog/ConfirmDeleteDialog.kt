/*
 * Shows a delete-confirmation dialog whose two texts scale on touch and pass clicks to a
 * DialogClickListener, tagged 0 or 1, together with this dialog. The binding comes from
 * ConfirmDeleteBinder through BindingDelegate and is built from the fragment's root view, so it
 * needs that view to exist, as it does in onViewCreated. Callers set confirmCallback.
 */
package app.dialog

import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import action.ActionConsumer
import action.ActionFunction
import app.anim.ScaleFeedback
import app.binding.RelativeTextBinding
import app.res2.LayoutRes
import app.res2.ViewIds
import delegate.BindingDelegate
import views.ChildViews

class ConfirmDeleteDialog : BaseBindingDialog(LayoutRes.dialog_confirm_delete, 0) {

    private val binding: RelativeTextBinding by BindingDelegate(ConfirmDeleteDialog.ConfirmDeleteBinder())

    var confirmCallback: ActionFunction? = null

    override fun onViewCreated() {
        // The cancel text (tvCancel) gets tag 0 and the delete text (tvDelete) gets tag 1.
        ScaleFeedback.from(binding.firstText).onClick(DialogClickListener(this, 0))
        ScaleFeedback.from(binding.secondText).onClick(DialogClickListener(this, 1))
    }

    // Binds the dialog's views; the error names the first view that is missing.
    class ConfirmDeleteBinder: ActionConsumer {
        override fun invoke(p1: Any): Any {
            val view = (p1 as Fragment)
                .requireView()
            val firstText = ChildViews.find(ViewIds.tvCancel, view) as AppCompatTextView?
            val secondText = ChildViews.find(ViewIds.tvDelete, view) as AppCompatTextView?
            val textView = ChildViews.find(ViewIds.tvTitle, view) as AppCompatTextView?
            if (firstText != null && secondText != null && textView != null) {
                // The title is checked but not kept, and the root must be a RelativeLayout or the
                // cast throws.
                return RelativeTextBinding(view as RelativeLayout, firstText, secondText)
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(if (firstText == null) ViewIds.tvCancel else if (secondText == null) ViewIds.tvDelete else ViewIds.tvTitle))
        }
    }
}
