/*
 * Bottom sheet with reconnect and cancel buttons that opens fully expanded and cannot be closed by
 * back presses or outside taps. Two public listener fields, filled through the setters, hold the
 * callbacks, and each button tap is routed through a BottomSheetAction built from this fragment
 * and an index.
 */
package splash

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.BottomSheetRequireTurnOnNetworkBinding
import viewbinding.FragmentViewBindingDelegate
import viewext.setOnClick

class RequireNetworkBottomSheet : BaseBottomSheetFragment(R.layout.bottom_sheet_require_turn_on_network) {

    /**
     * Binds from requireView(), so the binding is usable only once the view exists, as in
     * onViewCreated.
     */
    private val binding by FragmentViewBindingDelegate { fragment: Fragment ->
        BottomSheetRequireTurnOnNetworkBinding.bind(fragment.requireView())
    }
    @JvmField var reconnectListener: SplashAction? = null
    @JvmField var cancelListener: SplashAction? = null

    fun setReconnectListener(listener: SplashAction?) {
        this.reconnectListener = listener
    }

    fun setCancelListener(listener: (() -> Any?)?) {
        this.cancelListener = listener as SplashAction?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BaseBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onStart() {
        super.onStart()
        // The behavior belongs to the parent of this fragment's view, which is in place once the
        // dialog has started.
        BottomSheetBehavior.from(requireView().parent as View)
            .apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With both calls, only the two buttons can close or act on the sheet.
        setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        binding.tvCancel.setOnClick {
            // Index 1 selects the cancel action, while the reconnect button below uses index 0.
            BottomSheetAction(this, 1).invoke()
        }

        binding.tvReconnect.setOnClick {
            BottomSheetAction(this, 0).invoke()
        }
    }
}
