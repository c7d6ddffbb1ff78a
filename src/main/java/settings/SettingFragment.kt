/*
 * Drives the settings screen through lifecycle hooks of a generated Hilt base class. onViewReady
 * wires each view to a SettingClickHandler or SettingSwitchListener, and those call back into this
 * fragment's view models, binding and ad manager. The rating and share rows show only when the
 * user has not rated one star. That check runs again on each resume, because a click handler may
 * hide them. At setup the ad manager loads a banner and an interstitial, and its state and event
 * flows are collected into SettingsUiHandler instances.
 */
package settings

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.activityViewModels
import app.binding.FragmentSettingBinding
import app.codec.LiveDataExtensions.collectFlow
import app.coroutines2.HomeViewModel
import app.res2.LayoutRes
import app.res2.StringIds
import app.screen.ScreenName
import com.elnetra.featuremain.ui.MainViewModel
import viewbinding.FragmentViewBindingDelegate
import viewext.setOnClick
import viewext.setVisible

class SettingFragment : Hilt_SettingFragment(
    LayoutRes.fragment_setting, 16
) {

    /**
     * Scoped to the host activity, so events sent from this screen reach the same MainViewModel
     * instance; the same object also serves as the controller.
     */
    val viewModel: MainViewModel by activityViewModels()
    override val controller: HomeViewModel
        get() = viewModel
    override val args: ScreenName = ScreenName.SETTING
    /**
     * The lambda calls requireView, so the binding can only be built once the fragment's view
     * exists.
     */
    override val binding: FragmentSettingBinding by FragmentViewBindingDelegate { fragment ->
        FragmentSettingBinding.bind(fragment.requireView())
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            tvRating.setVisible(!settingsViewModel.isUserRatingOneStar)
            tvShare.setVisible(!settingsViewModel.isUserRatingOneStar)
        }
    }

    override fun onSetupViews(): Unit {
        binding.apply {
            tvRating.setVisible(!settingsViewModel.isUserRatingOneStar)
            tvShare.setVisible(!settingsViewModel.isUserRatingOneStar)

            // Both switches start from the settings view model flags that SettingSwitchListener
            // writes on each toggle.
            switchDisableSound.isChecked = settingsViewModel.isReadPhoneStateRunning
            switchDisableVibrate.isChecked =
                settingsViewModel.isNotificationListenerRunning

            tvVersionApp.text = getString(
                StringIds.tv_version,
                "1.1.9"
            )

        }
    }

    override fun navigateBack() {
        // Back shows the full-screen ad under the same key that onSetupListeners loads as an
        // interstitial; this override itself performs no navigation.
        adManager.showFullScreenAd(requireActivity(), "back_setting_to_home")
    }

    override fun onViewReady() {
        binding.apply {
            layoutToolbar.ivLeft.setOnClick(SettingClickHandler(fragment = this@SettingFragment, index = 0))
            tvShare.setOnClick(SettingClickHandler(fragment = this@SettingFragment, index = 1))
            tvPolicy.setOnClick(SettingClickHandler(fragment = this@SettingFragment, index = 2))
            tvChangeLanguage.setOnClick(SettingClickHandler(fragment = this@SettingFragment, index = 3))
            tvHelpAndFeedback.setOnClick(SettingClickHandler(fragment = this@SettingFragment, index = 4))

            switchDisableSound.setOnCheckedChangeListener(
                SettingSwitchListener(
                    fragment = this@SettingFragment, 0
                )
            )

            switchDisableVibrate.setOnCheckedChangeListener(
                SettingSwitchListener(
                    fragment = this@SettingFragment, 1
                )
            )
        }

        // Index 5 has no case of its own, so it takes the handler's else branch (rating or
        // onboarding).
        binding.tvRating.setOnClick(SettingClickHandler(fragment = this@SettingFragment, index = 5))
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        // system bars, IME and display cutout
        val insets = windowInsets.getInsets(655)
        // Only the top inset goes to the toolbar content; the sides and bottom pad the root view.
        binding.layoutToolbar.setContentPadding(0, insets.top, 0, 0)

        binding.root.updatePaddingRelative(start = insets.left, end = insets.right, bottom = insets.bottom)

        return windowInsets
    }

    override fun onSetupListeners(): Unit {
        adManager.loadBanner(requireActivity(), "setting_bottom")
        adManager.loadInterstitial(requireActivity(), "back_setting_to_home")
    }

    override fun onRefreshAds() {
        super.onRefreshAds()
        // The banner shown here uses the same placement key loaded in onSetupListeners.
        adManager.showBottomAd(requireActivity(), "setting_bottom")
    }

    override fun observeViewModels(): Unit {
        super.observeViewModels()
        // Each flow gets its own SettingsUiHandler, told apart by index 0 for ad state and 2 for
        // ad events.
        collectFlow(
            this, adManager.adState,
            SettingsUiHandler(index = 0, container = this@SettingFragment)
        )
        collectFlow(
            this, adManager.adEvents,
            SettingsUiHandler(index = 2, container = this@SettingFragment)
        )
    }
}
