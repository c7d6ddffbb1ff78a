/*
 * Routes a View click to one of many handlers, chosen by an integer kind fixed at construction, so
 * one OnClickListener class serves dialogs, fragments, a toolbar, a debounced lambda and SDK view
 * classes. Each branch casts the stored target to the type its kind expects and then acts on it.
 * Some branches forward straight to a static helper along with the clicked view, and others read
 * and update the target's views, preferences or permission state. Whoever builds the listener must
 * pair kind and target correctly, because nothing checks the pairing until a click arrives.
 */
package app.ui.click

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.ads.AppUtils
import app.ads.AppUtils as ApplicationUtils
import app.dialog.ConnectionGuideDialog as ConfirmDialog
import app.dialog.OpenSettingDialog
import app.dialog.ResultGuideDialog
import app.fragment.SettingsIntentAction
import app.fragment.WifiCreateFragment
import app.fragment.WifiDialogCallback
import app.history.HistoryFragment
import app.zenlabex.RateStarSheet
import app.create.phone.WhatsappFragment
import app.phone.input.PhoneEntryFragment
import app.resources.DrawableIds
import app.res2.ViewIds as IdResources
import app.resources.LayoutResources
import app.resources.StringIds
import viewext.sequenceNumber
import viewext.setGone
import batchscan.BatchScanFragment
import kotlin.jvm.functions.Function0 as ActionFunction
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.elnetra.base.customviews.ToolbarLayout
import contactform.ContactCodeFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import dialogs.AppSuspendedDialog
import createsms.SmsCodeFragment as InstagramInputFragment
import network.isNetworkAvailable
import createphone.PhoneCodeFragment as SnapchatInputFragment

/**
 * If the target's runtime type does not match its kind's cast, a ClassCastException is thrown on
 * click, not when the listener is built.
 */
class ViewClickDispatcher(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Kinds 0, 6, 7 and 8 pass the target and the clicked view to a static method on the
            // SDK class, and that method does the work.
            0 -> ComponentWebView.a(target as ComponentWebView, v)
            1 -> (target as ConfirmDialog).run {
                // The callback runs before dismiss, while the dialog is still showing; a null
                // callback is skipped and the dialog still closes.
                dialogCallback?.invoke()
                dismiss()
            }

            2 -> (target as ResultGuideDialog).run {
                dismiss()
            }

            // Kinds 3, 4, 13, 16 and 17 all delegate to the fragment's own
            // requestContactsPermission.
            3 -> (target as PhoneEntryFragment).requestContactsPermission()
            4 -> (target as WhatsappFragment).requestContactsPermission()
            5 -> (target as WifiCreateFragment).run {
                // The counter only grows on the request path below, so after two such clicks
                // without a grant the next one shows the settings dialog instead, for example 0,
                // then 1, then 2, then the dialog.
                val shouldShowLocationPermission =
                    appPreferences.numberOfRequestLocationPermission >= 2
                // Either fine or coarse location counts as granted for this check.
                val isLocationPermissionGranted = ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
                if (shouldShowLocationPermission && !isLocationPermissionGranted) {
                    val dialog = OpenSettingDialog()
                    dialog.settingCallback = SettingsIntentAction(dialog, 0)
                    dialog.show(childFragmentManager, OpenSettingDialog::class.java.name)
                    // Because run is inline, this return leaves onClick itself and skips the
                    // counter increment below.
                    return
                }

                // From Android 10 on, fine location is checked through permissionHelper first, and
                // location settings are checked only once it is granted, with
                // requestLocationPermission as the first lambda and an empty one as the second.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!permissionHelper.arePermissionsGranted(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))) {
                        permissionHelper.launchSettingsOrRequest(false)
                    } else {
                        ApplicationUtils.checkLocationSettings2(
                            requireActivity(),
                            { requestLocationPermission() },
                            { }
                        )
                    }
                } else {
                    // Below Android 10 the request goes out directly, with no settings check.
                    requestLocationPermission()
                }

                // Reached on every path that did not show the settings dialog.
                appPreferences.numberOfRequestLocationPermission =
                    appPreferences.numberOfRequestLocationPermission + 1
            }

            6 -> MaxNativeAdView.b(target as MaxNativeAd, v)
            7 -> MoreOfferContainerView.c(target as MoreOfferContainerView, v)
            8 -> SoundImageView.b(target as SoundImageView, v)
            9 -> (target as HistoryFragment).run {
                // The icon's next selected state is true only when it was neither selected nor
                // activated; for example, selected false and activated true gives false.
                val isSelected: Boolean = binding.layoutToolbar.ivRightTwo.isSelected()
                val isActivated: Boolean = binding.layoutToolbar.ivRightTwo.isActivated()
                if (isSelected) {
                    binding.layoutToolbar.ivRightTwo.setSelected(false)
                } else if (isActivated) {
                    binding.layoutToolbar.ivRightTwo.setSelected(false)
                } else {
                    binding.layoutToolbar.ivRightTwo.setSelected(true)
                }
                // The new state goes to the current tab's selection; if getSelectionAt returns
                // null, nothing is selected or cleared.
                historyPagerAdapter.getSelectionAt(binding.tabLayout.getSelectedTabPosition())
                    ?.selectAll(binding.layoutToolbar.ivRightTwo.isSelected())
            }

            // Does nothing when onIconClick is unset.
            10 -> (target as ToolbarLayout).run { onIconClick?.invoke() }
            // Same three-way toggle as kind 9, but applied to a single adapter instead of a
            // per-tab selection.
            11 -> (target as BatchScanFragment).run {
                val isSelected: Boolean = binding.toolbar.ivRightTwo.isSelected()
                val isActivated: Boolean = binding.toolbar.ivRightTwo.isActivated()

                if (isSelected) {
                    binding.toolbar.ivRightTwo.setSelected(false)
                } else if (isActivated) {
                    binding.toolbar.ivRightTwo.setSelected(false)
                } else {
                    binding.toolbar.ivRightTwo.setSelected(true)
                }

                itemCodeAdapter4.selectAll(binding.toolbar.ivRightTwo.isSelected())
            }

            // The button text doubles as the sheet's state: the rating text switches to a
            // thank-you view whose button reads OK, OK closes the sheet, and the store text tries
            // to hand off; any other text is ignored.
            12 -> (target as RateStarSheet).run {
                val currentText = binding.btnAction.getText()
                if (currentText == getString(StringIds.rating_rating_action)) {
                    // SuspendAction kind 5's work (app/dispatch2, pending): the rated flag.
                    lifecycleScope.launch { appPreferences.isUserRated = true }
                    binding.ivEmoji.setImageResource(DrawableIds.ic_emoji_default)
                    binding.btnAction.setText(getString(StringIds.all_ok))
                    binding.tvTitle.setText(getString(StringIds.rating_thank_you_for_your_feedback))
                    binding.tvMessage.setText(getString(StringIds.rating_our_great_motivation_message))
                    binding.ratingView.setGone()
                    binding.ratingHint.setGone()
                    appPreferences.isUserRated = true
                } else if (currentText == getString(StringIds.all_ok)) {
                    dismiss()
                } else if (currentText == getString(StringIds.rating_rating_on_store)) {
                    // The rated flag and the callback happen only with a network; without one, a
                    // long custom toast is shown instead.
                    if (isNetworkAvailable(requireContext())) {
                        appPreferences.isUserRated = true
                        callback?.invoke()
                    } else {
                        val context = requireContext()
                        val mess = getString(StringIds.require_turn_on_network_title)
                        val inflater =
                            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val layout = inflater.inflate(LayoutResources.custom_toast, null)
                        val text = layout.findViewById<TextView>(IdResources.toast_text)
                        text.setText(mess)

                        val toast = Toast(context)
                        toast.setDuration(Toast.LENGTH_LONG)
                        toast.setView(layout)

                        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val display = wm.defaultDisplay
                        // Integer division runs before the multiply, so a 2000 px display gives
                        // 2000 / 12 = 166, then an offset of 332 px from the bottom edge, not 333.
                        val height = display.height / 12 * 2
                        toast.setGravity(Gravity.BOTTOM, 0, height)
                        toast.show()
                    }

                    // The sheet is dismissed in both cases, so an offline user must reopen it to
                    // try again.
                    dismiss()
                }
            }

            13 -> (target as ContactCodeFragment).requestContactsPermission()
            // Debounce: ignore clicks within 500 ms of the last handled one
            14 -> (target as ActionFunction<*>).run {
                // The timestamp is stored after invoke returns, so the window starts when the
                // action ends, and ignored clicks don't refresh it; for example, with a last time
                // of 1000, a tap at 1400 is dropped and one at 1500 runs.
                if (SystemClock.elapsedRealtime() - sequenceNumber >= 500) {
                    invoke()
                    sequenceNumber = SystemClock.elapsedRealtime()
                }
            }

            15 -> (target as AppSuspendedDialog).run {
                // The link is read from the remote config's raw config at click time, not when the
                // listener is built.
                AppUtils.openLink(
                    requireContext(),
                    remoteConfigRepository.getAppRawConfig().link
                )
            }

            16 -> (target as SnapchatInputFragment).requestContactsPermission()
            17 -> (target as InstagramInputFragment).requestContactsPermission()
            // Kinds 18 to 27 forward to each component's static handler; the else below catches
            // every unlisted kind, including negative values or values above 27, and casts the
            // target to ComponentTextView.
            18 -> ComponentButton.a(target as ComponentButton, v)
            19 -> ComponentFrameLayout.a(target as ComponentFrameLayout, v)
            20 -> ComponentGridView.a(target as ComponentGridView, v)
            21 -> ComponentHorizontalScrollView.a(target as ComponentHorizontalScrollView, v)
            22 -> ComponentImageView.a(target as ComponentImageView, v)
            23 -> ComponentInduceClickView.a(target as ComponentInduceClickView, v)
            24 -> ComponentLinearLayout.a(target as ComponentLinearLayout, v)
            25 -> ComponentListView.a(target as ComponentListView, v)
            26 -> ComponentRelativeLayout.a(target as ComponentRelativeLayout, v)
            27 -> ComponentScrollView.a(target as ComponentScrollView, v)
            else -> ComponentTextView.a(target as ComponentTextView, v)
        }
    }
}
