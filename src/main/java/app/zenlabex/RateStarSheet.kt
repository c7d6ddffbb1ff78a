/*
 * Shows a bottom-anchored, full-width rating sheet whose action button stays dimmed and disabled
 * until the rating bar reports a change. A tap on the enabled button runs the caller-set callback,
 * if any. Outside taps and back cancel the sheet.
 */
package app.zenlabex

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.Fragment
import app.anim.TouchFeedback
import viewbinding.FragmentViewBindingDelegate
import app.dialog.BaseBindingDialog
import app.screen.LazyDependencyFunction
import app.resources.R
import extensions.edgeToEdge
import com.elnetra.base.BaseApp
import com.elnetra.base.databinding.BottomSheetRateStarBinding

class RateStarSheet : BaseBindingDialog(R.layout.bottom_sheet_rate_star, 7) {

    /**
     * Binding from requireView means this may only be read once the view exists, as in
     * onViewCreated.
     */
    val binding: BottomSheetRateStarBinding by FragmentViewBindingDelegate { fragment: Fragment ->
        BottomSheetRateStarBinding.bind(fragment.requireView())
    }

    override fun onViewCreated() {
        dialog?.let {
            // MATCH_PARENT width with WRAP_CONTENT height and bottom gravity makes the dialog sit
            // as a sheet along the screen's bottom edge.
            it.window?.let { window ->
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.DialogAnimation)
            }
            it.setCanceledOnTouchOutside(true)
        }
        this@RateStarSheet.setCancelable(true)

        // Reading confirmDialogShown here runs its lazy lookup once. The edge-to-edge styling
        // applies only when that lookup returns true.
        if (confirmDialogShown) {
            requireDialog().edgeToEdge()
        }
        BaseApp.isDebuggable = true

        // 0.5 alpha with isEnabled false shows that no rating has been chosen yet. The listener
        // below undoes both on the first change and never disables the button again.
        binding.btnRateAction.alpha = 0.5f
        binding.btnRateAction.isEnabled = false
        binding.ratingBar.setOnRatingChangeListener { _, _, _ ->
            binding.btnRateAction.alpha = 1f
            binding.btnRateAction.isEnabled = true
        }

        TouchFeedback.attachTo(binding.btnRateAction).setClickListener {
            // With no callback set, the tap does nothing and the sheet stays open.
            callback?.invoke()
        }
    }
    override fun onStart() {
        super.onStart()
        // Outside-touch cancelling is set again each time the dialog starts, in addition to the
        // call in onViewCreated.
        dialog?.setCanceledOnTouchOutside(true)
    }
    /**
     * The value comes from LazyDependencyFunction(this, 0) cast to Boolean, and is computed on
     * first read only.
     */
    private val confirmDialogShown: Boolean by lazy { LazyDependencyFunction(this, 0)() as Boolean }

    var callback: ((() -> Unit))? = null

}
