/*
 * Collects the content for one barcode type and enables generation only when the field that holds
 * that type's code is not blank. setupViews branches on the CodeType id to set the length limit,
 * hint, input type and which of three field groups is shown: product, ISBN or the common field.
 * Text watchers, the toolbar buttons and the ad flows then lead into GenerateAction and
 * UiStateObserver, which read this fragment's binding and id back through getCodeTypeId2.
 */
package app.result.generate

import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.databinding.FragmentCreateBarCodeBinding
import com.elnetra.featuremain.ui.MainViewModel
import app.anim.TouchFeedback
import app.codec.LiveDataExtensions.collectFlow
import app.history.BaseHistoryFragment
import app.screen.FragmentArgumentDelegate
import app.screen.ScreenName
import utils.ContextHelper
import viewbinding.FragmentViewBindingDelegate
import viewext.setOnClick
import viewext.setGone
import viewext.setShown
import viewext.setTouchListener

class CreateBarcodeFragment :
    BaseHistoryFragment(R.layout.fragment_create_bar_code) {

    /**
     * Every branch in this file, GenerateAction and saveBarcode compares this id against CodeType
     * ids to decide fields, limits and the content to save.
     */
    var codeTypeId: Long by FragmentArgumentDelegate()
    // The opener's name for it
    var codeTypeIds by this::codeTypeId
    /**
     * Built with Binder, which binds the fragment's existing root view, so binding can only be
     * used while that view exists.
     */
    private val bindingDelegate = FragmentViewBindingDelegate(CreateBarcodeFragment.Binder())

    companion object {

    }

    override val binding: FragmentCreateBarCodeBinding by bindingDelegate
    /**
     * mainViewModel and sharedMainViewModel resolve to the same activity-scoped MainViewModel
     * instance.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    override val viewModel get() = mainViewModel
    val sharedMainViewModel by activityViewModels<MainViewModel>()
    override val screenType = ScreenName.CREATE_CODE

    fun getCodeTypeId2():Long = codeTypeId


    /**
     * Checks only the field that holds the code for the current type, so the product and ISBN name
     * and price fields never affect it. Trimmed text is tested, so a field holding only spaces
     * counts as empty.
     */
    fun updateSubmitState() {
        val hasInput = when (getCodeTypeId2()) {
            CodeType.PRODUCT().id -> !binding.layoutProduct.edProductCode.text?.trim().isNullOrEmpty()
            CodeType.ISBN().id -> !binding.layoutIsbn.edIsbnCode.text?.trim().isNullOrEmpty()
            else -> !binding.edBarcodeCommon.text?.trim().isNullOrEmpty()
        }
        // With no input the generate button is dimmed to 0.2 alpha and disabled; with input it is
        // fully opaque and clickable.
        binding.layoutToolbar.ivRight.apply {
            alpha = if (hasInput) 1f else 0.2f
            isEnabled = hasInput
        }
    }

    /**
     * Clears all seven inputs, including those in hidden groups, so no field keeps focus after the
     * call.
     */
    fun clearAllFocus() {
        binding.layoutProduct.edProductCode.clearFocus()
        binding.layoutProduct.edProductName.clearFocus()
        binding.layoutProduct.edProductPrice.clearFocus()
        binding.layoutIsbn.edIsbnCode.clearFocus()
        binding.layoutIsbn.edIsbnName.clearFocus()
        binding.layoutIsbn.edIsbnPrice.clearFocus()
        binding.edBarcodeCommon.clearFocus()
    }

    fun showFieldsForCodeType(codeType: Long) {
        when (codeType) {
            CodeType.PRODUCT().id -> {
                binding.layoutIsbn.root.setGone()
                binding.edBarcodeCommon.setGone()
                binding.layoutProduct.root.setShown()
            }

            CodeType.ISBN().id -> {
                binding.layoutIsbn.root.setShown()
                binding.edBarcodeCommon.setGone()
                binding.layoutProduct.root.setGone()
            }

            else -> {
                binding.layoutIsbn.root.setGone()
                binding.edBarcodeCommon.setShown()
                binding.layoutProduct.root.setGone()
            }
        }
    }

    fun setHintText(string: String) {
        binding.layoutBarcodeCommon.hint = string
    }

    /**
     * The counter and the LengthFilter share one value, so with 13 for EAN_13 a 14th character is
     * rejected rather than only flagged by the counter. Assigning filters replaces any filters the
     * field had before.
     */
    fun setMaxLength(value: Int) {
        binding.layoutBarcodeCommon.apply {
            counterMaxLength = value
            isCounterEnabled = true
        }
        binding.edBarcodeCommon.apply {
            filters = arrayOf(
                InputFilter.LengthFilter(value)
            )
        }
    }

    /**
     * Focus is cleared and the keyboard hidden before the superclass pauses.
     */
    override fun onPause() {
        clearAllFocus()
        activity?.let { ContextHelper.hideKeyboard(it) }
        super.onPause()
    }

    /**
     * Ad events go to observer kind 0, which handles the fullscreen ad and then the result screen;
     * ad state goes to kind 1, the banner.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        collectFlow(this, adManager.adEvents, UiStateObserver(this, 0)::invoke)
        collectFlow(this, adManager.adState, UiStateObserver(this, 1)::invoke)
    }

    override fun setupViews() {
        val codeTypeId = getCodeTypeId2()
        // Each branch ends in updateSubmitState, so the button starts disabled while the field is
        // empty. An id that matches no branch leaves the fields, hint and limits as inflated.
        when (codeTypeId) {
            // UPC_E shares EAN_8's 8-character limit, hint and phone keypad.
            CodeType.EAN_8().id, CodeType.UPC_E().id -> {
                setMaxLength(8)
                val hint = getString(R.string.tv_hint_ean_8)
                setHintText(hint)
                binding.edBarcodeCommon.inputType = InputType.TYPE_CLASS_PHONE
                showFieldsForCodeType(CodeType.EAN_8().id)
                updateSubmitState()
            }
            // These text types keep the field's default input type and get no length filter here.
            CodeType.CODE_128().id, CodeType.CODE_39().id, CodeType.CODE_93().id,
            CodeType.DATA_MATRIX().id -> {
                val hint = getString(R.string.tv_text_without)
                setHintText(hint)
                showFieldsForCodeType(CodeType.DATA_MATRIX().id)
                updateSubmitState()
            }
            CodeType.UPC_A().id -> {
                setMaxLength(12)
                val hint = getString(R.string.tv_hint_upc_a)
                setHintText(hint)
                updateSubmitState()
                binding.edBarcodeCommon.inputType =
                    InputType.TYPE_CLASS_PHONE
                showFieldsForCodeType(CodeType.UPC_A().id)
            }
            CodeType.EAN_13().id -> {
                setMaxLength(13)
                val hint = getString(R.string.tv_hint_ean_13)
                setHintText(hint)
                binding.edBarcodeCommon.inputType =
                    InputType.TYPE_CLASS_PHONE
                updateSubmitState()
                showFieldsForCodeType(CodeType.EAN_13().id)
            }
            // PDF_417 and AZTEC behave like the text group above but use a different hint.
            CodeType.PDF_417().id, CodeType.AZTEC().id -> {
                val hint = getString(R.string.tv_text)
                setHintText(hint)
                showFieldsForCodeType(CodeType.PDF_417().id)
                updateSubmitState()
            }
            CodeType.ITF().id -> {
                showFieldsForCodeType(CodeType.ITF().id)
                val hint = getString(R.string.tv_hint_itf)
                setHintText(hint)
                binding.edBarcodeCommon.inputType =
                    InputType.TYPE_CLASS_PHONE
                updateSubmitState()
            }
            CodeType.CODABAR().id -> {
                showFieldsForCodeType(CodeType.CODABAR().id)
                // Of all the branches, only CODABAR sets a one-line limit; like ITF it gets no
                // length filter here.
                binding.edBarcodeCommon.maxLines = 1
                binding.edBarcodeCommon.inputType =
                    InputType.TYPE_CLASS_PHONE
                val hint = getString(R.string.tv_hint_codabar)
                setHintText(hint)
                updateSubmitState()
            }
            CodeType.PRODUCT().id -> {
                showFieldsForCodeType(CodeType.PRODUCT().id)
                // Focus goes to the name field, while submit state follows only the product code
                // field.
                binding.layoutProduct.edProductName.requestFocus()
                updateSubmitState()
            }
            CodeType.ISBN().id -> {
                showFieldsForCodeType(CodeType.ISBN().id)
                binding.layoutIsbn.edIsbnName.requestFocus()
                updateSubmitState()
            }
        }
        // Posted to the common field, so the banner is hidden only after the message queue reaches
        // this task, after the branch above has run.
        binding.edBarcodeCommon.post {
            binding.layoutBannerNative.setGone()
        }
        // The title comes from the current id rather than from a branch, so every type gets its
        // own title.
        binding.layoutToolbar.tvTitle.text =
            getString(CodeType.titleResOf(getCodeTypeId2()))
        // GenerateAction kind 0 navigates back.
        binding.layoutToolbar.ivLeft.setOnClick(GenerateAction(this, 0))
        // One watcher per code field, indexed 0, 1 and 2 for product, ISBN and common.
        binding.layoutProduct.edProductCode.addTextChangedListener(TextWatcherAdapter(this, 0))
        binding.layoutIsbn.edIsbnCode.addTextChangedListener(TextWatcherAdapter(this, 1))
        binding.edBarcodeCommon.addTextChangedListener(TextWatcherAdapter(this, 2))
        val generateAction = GenerateAction(this, 1)
        // Generation runs as GenerateAction kind 1 through TouchFeedback's click listener on the
        // right toolbar icon.
        TouchFeedback.attachTo(binding.layoutToolbar.ivRight).setClickListener { generateAction() }
        binding.edBarcodeCommon.setTouchListener()
        binding.layoutIsbn.edIsbnCode.setTouchListener()
        binding.layoutIsbn.edIsbnName.setTouchListener()
        binding.layoutIsbn.edIsbnPrice.setTouchListener()
        binding.layoutProduct.edProductCode.setTouchListener()
        binding.layoutProduct.edProductName.setTouchListener()
        binding.layoutProduct.edProductPrice.setTouchListener()
    }

    /**
     * The top inset pads the toolbar content, while the start, end and bottom insets pad the root.
     * Returning CONSUMED stops child views from receiving these insets.
     */
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val safeBounds = insets.getInsets(655)
        binding.layoutToolbar.setContentPadding(
            0,
            safeBounds.top,
            0,
            0
        )
        binding.root.updatePaddingRelative(
            start = safeBounds.left,
            bottom = safeBounds.bottom,
            end = safeBounds.right
        )
        return WindowInsetsCompat.CONSUMED
    }

    /**
     * The banner key matches the one used by UiStateObserver kind 1 and setupWindowInsets, and the
     * interstitial key matches the one kind 0 passes to handleUiResource.
     */
    override fun registerFragmentResults() {
        adManager.loadBanner(
            requireActivity(),
            "create_qr_bottom"
        )
        adManager.loadNative(
            requireActivity(),
            "result_from_create"
        )
        adManager.loadInterstitial(
            requireActivity(),
            "open_result_generate"
        )
    }

    override fun setupWindowInsets() {
        super.setupWindowInsets()
        // Hides the banner placement that registerFragmentResults loaded.
        adManager.hideAd(
            requireActivity(),
            "create_qr_bottom", true
        )
    }

    /**
     * Turns a fragment into its binding by binding its view; requireView throws if called before
     * the view is created.
     */
    class Binder : (Fragment) -> FragmentCreateBarCodeBinding {
        override fun invoke(fragment: Fragment): FragmentCreateBarCodeBinding {
            val view: View = fragment.requireView()
            return FragmentCreateBarCodeBinding.bind(view)
        }
    }
}
