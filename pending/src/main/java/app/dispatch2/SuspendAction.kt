/*
 * Packs several unrelated suspend callbacks into one function type: type picks the branch, and
 * input holds the object that branch casts and works on, so a wrong input for a type fails with
 * ClassCastException. Branch 0 is the logging step that ConstraintTrackingWork puts on the
 * constraints flow. Branches 1 to 6 act on fragments, sheets, preferences and ad state, 7 returns
 * a counter value, and any other type decodes a bitmap. Most branches return Unit; the ad-click
 * branch returns a Boolean and the last two return what they compute.
 */
package app.dispatch2

import app.feature.RefreshItemsCoroutine
import ads.AdManager
import android.content.Context
import android.graphics.BitmapFactory
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.qrcreate.BaseQrCodeFragment
import app.history.HistoryFragment
import app.ui.actions.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pendingintent.PendingIntentFactory
import app.zenlabex.RateStarSheet
import remoteconfig.RemoteConfigManager
import resources.R
import utils.TimeUtils

class SuspendAction(val input: Any, val type: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        when (this.type) {
            0 -> {
                // Logs each constraint change under ConstraintTrackingWork.TAG and ignores the
                // emitted argument.
                val input = this.input as b5.k0_2
                t4.c0_2.e().a(ConstraintTrackingWork.TAG, "Constraints changed for $input")
                return Unit
            }

            1 -> {
                val fragment = this.input as HistoryFragment
                val tab = fragment.getHistoryPagerAdapter2()
                    .getTab(fragment.getBinding5().tabs.selectedTabPosition)

                if (tab == null) {
                    return Unit
                }

                // Snapshots the selected tab's items before the view model lists are reset below;
                // this copy is what the refresh coroutine receives.
                val list = tab.items.toMutableList()
                val viewModel = fragment.getHistoryViewModel()
                val pos = fragment.getBinding5().tabs.selectedTabPosition
                val all = viewModel.allItems
                // With primaryEnabled set, the selected tab's lists are emptied (position 0 is the
                // primary tab, any other position the secondary). Otherwise only that tab's
                // all-items list is rebuilt from allItems, keeping scan codes for position 0 and
                // the rest for other positions.
                if (viewModel.primaryEnabled) {
                    if (pos == 0) {
                        val empty = emptyList<Any?>()
                        viewModel.setPrimaryItems(empty)
                        viewModel.primaryCheckedItems = empty
                        viewModel.primaryAllItems = empty
                    } else {
                        val empty = emptyList<Any?>()
                        viewModel.setSecondaryItems(empty)
                        viewModel.secondaryCheckedItems = empty
                        viewModel.secondaryAllItems = empty
                    }
                } else {
                    if (pos == 0) {
                        viewModel.primaryAllItems = all.filter { it.isScanCode() }
                    } else {
                        viewModel.secondaryAllItems = all.filter { !it.isScanCode() }
                    }
                }
                val homeModel = fragment.getMainState()
                // The refresh runs on the IO dispatcher in the home view model's scope, so it is
                // tied to that view model's lifetime rather than this fragment's.
                homeModel.viewModelScope.launch(Dispatchers.IO, block = RefreshItemsCoroutine(homeModel, list, null))

                return Unit
            }

            2 -> {
                val adManager = this.input as AdManager
                val appPrefs = adManager.appPreferences
                appPrefs.hasClickedAd = true

                val remoteConfig = adManager.remoteConfig as RemoteConfigManager
                var config = remoteConfig.preventAdClickConfig
                if (config == null) {
                    config = remoteConfig.loadPreventAdClickConfig()
                    Log.e("ALO", "getConfigPreventAdClick")
                }
                // Worked case with clickInterval 60, maxClicks 3 and blockDuration 600: clicks at
                // 0, 10 and 20 give counts 1, 2 and 3. The third click returns true, zeroes the
                // count and moves the timestamp to 620. A click at 30 then sees a negative gap,
                // counts 1 and returns false. The window restarts only once now reaches 680.
                val now = TimeUtils.currentTime()
                // Restart the click window once it has expired, otherwise count the click
                if (now - appPrefs.adClickTimestamp >= config.clickInterval) {
                    appPrefs.adClickCount = 1
                    appPrefs.adClickTimestamp = now
                } else {
                    appPrefs.adClickCount++
                }
                // Too many clicks: block ads until the penalty time has passed
                return if (appPrefs.adClickCount >= config.maxClicks) {
                    appPrefs.adClickTimestamp = now + config.blockDuration
                    appPrefs.adClickCount = 0
                    true
                } else {
                    false
                }
            }

            3 -> {
                val fragment = this.input as HomeFragment
                fragment.getMainState().scanType = fragment.getCameraXManager().scanType
                val preferences = fragment.getAppPreferences()
                val countScanQRNew = preferences.countScanQR + 1
                preferences.countScanQR = countScanQRNew

                // Reads the stored value back after the write. Counts 2, 5 and 8 show the
                // interstitial, while counts 1, 3, 4, 6 and 7 go straight to handleScanResult.
                val count = fragment.getAppPreferences().countScanQR
                // Interstitial on the 2nd scan, then on every third one
                if (count == 2 || (count > 2 && count % 3 == 2)) {
                    fragment.getAdManager()
                        .showInterstitial(fragment.requireActivity(), "open_result_code")
                } else {
                    fragment.handleScanResult()
                }

                return Unit
            }

            4 -> {
                HomeFragment.vibrate(this.input as Context)
                return Unit
            }

            5 -> {
                val appPreferences = (this.input as RateStarSheet).appPreferences
                appPreferences.userRated = true
                return Unit
            }

            6 -> {
                val fragment = this.input as BaseQrCodeFragment
                val activity = fragment.requireActivity()
                ia.e_2.w(activity)
                fragment.getAdManager()
                    .showInterstitial(
                        fragment.requireActivity(),
                        "open_result_generate"
                    )
                return Unit
            }

            7 -> {
                val coordinator = this.input as o2.h1_2
                val counter = coordinator.i.value as o2.s1_2
                return o2.s1_2.c.nativeIncrementAndGetCounterValue(counter.a)
            }

            else -> {
                val factory = this.input as PendingIntentFactory
                // BitmapFactory.decodeResource returns null when the resource cannot be decoded as
                // a bitmap, so this branch can return null.
                val bitmap = BitmapFactory.decodeResource(
                    factory.context.getResources(),
                    R.drawable.ic_notification_large
                )
                return bitmap
            }
        }
    }
}
