/*
 * Base screen for every QR-creation form: each subclass supplies the input field, encoded text,
 * item, validity check, banner view and format, and this class wires them into one shared flow.
 * setupViews attaches the banner, sets the title and binds the toolbar icon and done button, both
 * gated by isInputValid. A valid form, or a preselected selectedTextCode, runs prepareCreateFlow,
 * which saves the code's image off the main thread through QrImageSaver and only then asks the
 * activity-scoped MainViewModel to create the code. Picking a contact runs a permission request
 * and then a phone picker, and both results go to ContactPickerCallback. Ad placements are loaded
 * in registerFragmentResults and displayed from ad flows collected in observeViewModel.
 */
package app.qrcreate

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.elnetra.base.R
import com.elnetra.base.databinding.FragmentBaseQrCodeBinding
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import holder.ContextHolder
import ads.AdManager
import app.anim.TouchFeedback
import extensions.configureActivity
import app.history.BaseHistoryFragment
import app.screen.ScreenName
import utils.ContextHelper
import app.codec.LiveDataExtensions.collectFlow
import viewbinding.FragmentViewBindingDelegate
import viewext.setOnClick

/**
 * The final overrides fix the binding, the shared view model, the screen type, inset handling and
 * ad loading for every form, so subclasses change only the abstract and open hooks.
 */
abstract class BaseQrCodeFragment : BaseHistoryFragment(R.layout.fragment_base_qr_code, 11) {
    /**
     * When this is non-null, setupViews neither focuses the input nor waits for a tap: it starts
     * creation right after onPrepareUi.
     */
    var selectedTextCode :ItemCode.TextCode? = null

    /**
     * A grant continues to the picker; a denial explains how to allow it (ContactPickerCallback kind 0).
     */
    private val requestContactPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        ContactPickerCallback(this, 0).onActivityResult(isGranted)
    }

    // Hands the picked contact's number and name to the view model (ContactPickerCallback kind 1)
    val contactPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        ContactPickerCallback(this, 1).onActivityResult(result)
    }

    /**
     * Bound from requireView(), so it refers to the view that already exists.
     */
    final override val binding: FragmentBaseQrCodeBinding by FragmentViewBindingDelegate { fragment ->
        FragmentBaseQrCodeBinding.bind(fragment.requireView())
    }

    /**
     * Scoped to the activity, so every form and the activity share one MainViewModel instance.
     */
    final override val viewModel: MainViewModel by activityViewModels()

    final override val screenType: ScreenName = ScreenName.CREATE_CODE

    final override fun updateWhenNetworkConnected() {
        super.updateWhenNetworkConnected()
        // The bottom banner for this placement is shown from here, while loadBanner in
        // registerFragmentResults only loads it.
        adManager.showBottomAd(requireActivity(), "create_qr_bottom")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Interstitial events for the result_from_create placement are handled with an empty
        // follow-up action.
        collectFlow(this, adManager.adEvents) { resource ->
            handleUiResource(resource, "result_from_create") { }
        }
        collectFlow(this, adManager.adState) { resource ->
            bindBannerAd(binding.layoutBannerNative, resource, "create_qr_bottom")
        }
    }

    // region creB
    /** The forms' Hilt bases (instagram.BaseSettingsFragment, app.fragment2.HiltFragmentBase) inject here. */
    open fun inject() {}
    // endregion creB

    open fun onPrepareUi(){

    }
    /**
     * A null return means the form has no text field, so nothing gets initial focus.
     */
    abstract fun inputField(): TextInputEditText?
    abstract fun getTitleText(): String
    /**
     * getItemCode and formatOfCode are passed together to createCode, and getTitleText supplies
     * the text encoded into the saved image.
     */
    abstract fun getItemCode(): ItemCode
    abstract fun isInputValid(): Boolean
    abstract fun bannerBinding(): ViewBinding
    abstract fun formatOfCode(): FormatOfCode

    /**
     * Disables the toolbar's create icon and dims it to 0.2 alpha while the input is invalid; it
     * is open, so forms can extend it or run it again when their input changes.
     */
    open fun updateRightIcon() {
        val isValid = isInputValid()
        binding.layoutToolbar.ivRight.isEnabled = isValid
        binding.layoutToolbar.ivRight.alpha = if (isValid) 1f else 0.2f
    }

    override fun setupViews() {
        binding.lnViewAdd.addView(bannerBinding().root)
        binding.layoutToolbar.tvTitle.setText(formatOfCode().title)
        updateRightIcon()
        binding.layoutToolbar.ivLeft.setOnClick {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The field gets focus only for a fresh form, not when a preselected code is about to be
        // created straight away.
        if (inputField() != null && selectedTextCode == null) {
            inputField()?.requestFocus()
        }
        // onPrepareUi runs before the preselected case calls prepareCreateFlow, so whatever it
        // sets up is already in place when getTitleText and getItemCode are read.
        onPrepareUi()
        if (selectedTextCode != null) {
            prepareCreateFlow()
        }
        TouchFeedback.attachTo(binding.layoutToolbar.ivRight).setClickListener {
            // The validity check repeats here because the click listener fires no matter what the
            // icon's enabled state is.
            if (isInputValid()) {
                prepareCreateFlow()
            }
        }
        // region creB: the done button under the form creates as the toolbar's icon does
        binding.tvDone.setOnClick {
            if (isInputValid()) {
                prepareCreateFlow()
            }
        }
        // endregion creB
    }

    /**
     * The system bars, the display cutout and the IME are merged into one inset, so the root's
     * bottom padding also grows to sit above an open keyboard.
     */
    final override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars()
                    or WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.ime()
        )

            // The top inset goes to the toolbar's content padding rather than to the root, so the
            // toolbar background extends under the status bar.
            binding.layoutToolbar.setContentPadding(0, systemBars.top, 0, 0)
            binding.root.updatePaddingRelative(
                start = systemBars.left,
                end = systemBars.right,
                bottom = systemBars.bottom
            )


        // Returning CONSUMED stops these insets from reaching child views, which would otherwise
        // pad themselves a second time.
        return WindowInsetsCompat.CONSUMED
    }


    final override fun registerFragmentResults() {
        // These loads run when fragment results are registered, ahead of the showBottomAd and
        // showFullScreenAd calls that display them.
        adManager.loadBanner(requireActivity(), "create_qr_bottom")
        adManager.loadInterstitial(requireActivity(), "result_from_create")
        adManager.loadInterstitial(requireActivity(), "open_result_generate")
    }

    /**
     * With permission the phone picker opens at once; if a rationale is due, a dialog explains
     * first and its Allow button requests the permission; otherwise the permission is requested
     * directly.
     */
    fun pickContact() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(Intent.ACTION_PICK)
            // This is the phone-number content type, so the picker lists phone entries rather than
            // whole contacts.
            intent.type = "vnd.android.cursor.dir/phone_v2"
            contactPickerLauncher.launch(intent)
            return
        }
        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            MaterialAlertDialogBuilder(requireContext()).setTitle(getString(R.string.tv_need_access))
                .setMessage(getString(R.string.tv_need_access_des))
                .setPositiveButton(getString(R.string.all_allow)) { _, _ ->
                    requestContactPermission.launch(Manifest.permission.READ_CONTACTS)
                }
                .setNegativeButton(getString(R.string.all_not_allow)) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
            return
        }
        requestContactPermission.launch(Manifest.permission.READ_CONTACTS)
    }

    /**
     * Hides the keyboard and clears focus, then saves the image and only afterwards creates the
     * code, in that order, inside the fragment's lifecycleScope.
     */
    fun prepareCreateFlow() {
        requireActivity().configureActivity()
        activity?.let { ContextHelper.hideKeyboard(it) }
        binding.root.clearFocus()
        lifecycleScope.launch {
            // region creA: the code's image is written before the result screen opens
            val content = getTitleText()
            // Only the application context goes to the background work.
            val holder = ContextHolder(requireContext().applicationContext)
            withContext(Dispatchers.Default) {
                // Here isGs1Format is false and the format is QR_CODE, so the saver takes its
                // 1920×720 non-GS1 path and posts its result to onCodeImage on the main thread.
                QrImageSaver(false, content, "QR_CODE", holder, viewModel::onCodeImage).invoke(this)
            }
            // endregion creA
            viewModel.createCode(getItemCode(), formatOfCode())
        }
    }

    /**
     * setUnselectedTab and setSelectedTab only swap the background and text colours of a tab view.
     */
    fun setUnselectedTab(view: AppCompatTextView) {
        view.setBackgroundColor(requireContext().getColor(R.color.color_unselect_tab))
        view.setTextColor(requireContext().getColor(R.color.color_unselect_text))
    }

    fun setSelectedTab(view: AppCompatTextView) {
        view.setBackgroundColor(requireContext().getColor(R.color.color_select_tab))
        view.setTextColor(requireContext().getColor(R.color.color_select_text))
    }


    final override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden after the view is torn down.
        activity?.let { ContextHelper.hideKeyboard(it) }
    }

}
