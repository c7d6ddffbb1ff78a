package com.elnetra.featuremain.ui

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import barcode.result.ResultBarcodeBottomFragment
import barcode.result.ResultBarcodeFragment
import batchscan.BatchScanFragment
import bindingdelegate.ViewBindingDelegate
import app.history.HistoryFragment
import app.dialog.ExitAppDialog
import app.di.ActivityComponentImpl
import com.elnetra.base.BaseApp
import com.elnetra.base.ui.addFragment
import com.elnetra.base.ui.replaceFragment
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.databinding.ActivityMainBinding
import app.contact.ContactResultFragment as ContactBottomFragment
import app.contact.ContactItemFragment as ContactResultFragment
import app.result.generate.CreateBarcodeFragment
import app.qrcreate.CreateQRCodeFragment
import contactform.ContactCodeFragment
import ui.email.EmailCodeFragment
import app.eventcreate.ui.EventCreateFragment
import createfacebook.FacebookCodeFragment
import instagram.InstagramFragment
import createphone.PhoneCodeFragment
import createsms.SmsCodeFragment
import createtext.TextCodeFragment
import app.createcode.TwitterCodeFragment
import createurl.UrlCodeFragment
import createviber.ViberInputFragment
import app.create.phone.WhatsappFragment
import app.fragment.WifiCreateFragment
import app.create.youtube.YoutubeUrlFragment
import dagger.hilt.android.AndroidEntryPoint
import result.calendar.CalendarBottomFragment as EventBottomFragment
import result.calendar.CalendarFragment as EventResultFragment
import app.ui.actions.HomeFragment
import app.ui.actions.HomeFragment as ScanFragment
import app.ui.actions.ImageScanFragment
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import location.CreateLocationFragment
import ui.result.LocationResultBottomSheet
import ui.result.LocationResultFragment
import app.result.mail.MailResultBottomFragment
import app.result.mail.MailResultFragment
import app.feature.OpenCreateFlow as OpenCode
import app.feature.OpenResultScreen
import mainevent.ResultScreenType
import network.isNetworkAvailable
import permission.PermissionHelper
import obrenor.ScanBottomFragment as PhoneBottomFragment
import obrenor.ScanResultFragment as PhoneResultFragment
import app.zenlabex.RateStarSheet
import result.ResultGenerateFragment
import resultui.ResultUiType
import app.screen.BaseScreenFragment
import app.screen.ScreenName
import setting.SettingDetailFragment
import settings.SettingFragment
import share.ShareIntentHandler
import ui.sms.SmsBottomFragment
import ui.sms.SmsResultFragment
import app.scanresult.text.TextBottomFragment
import app.scanresult.text.TextResultFragment
import transition.TransitionType
import urlresult.UrlBottomFragment
import urlresult.UrlResultFragment
import utils.canRequestPermission
import utils.currentTimeMillis
import app.ads.openWebLink
import app.screen.event.BackEvent
import uievent.UiEvent
import wifiresult.WifiBottomFragment
import wifiresult.WifiResultFragment

@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<MainEvent, MainViewModel, ActivityMainBinding>(R.layout.activity_main) {

    @Inject
    lateinit var shareIntentHandler: dagger.Lazy<ShareIntentHandler>

    fun parseTextCode(text: String): ItemCode.TextCode? {
        if (text.isEmpty())
            return null
        return if (text.lowercase(Locale.getDefault()).startsWith("http")) {
            ItemCode.TextCode(
                CodeType.URL(),
                text,
                8,
                "",
                false,
                currentTimeMillis(),
                content = text
            )
        } else {
            ItemCode.TextCode(
                CodeType.TEXT(),
                text,
                7,
                "",
                false,
                currentTimeMillis(),
                content = text
            )
        }
    }


    private val featureStore by lazy { shareIntentHandler.get() }
    /**
     * Lazy, but onCreate touches it on API 33+ so that registration happens during creation. The
     * result callback ignores whether permission was granted.
     */
    private val permissionLauncher by lazy {
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
    }
    /**
     * Always false, so onPostSetup never takes the onboarding branch.
     */
    private val needsOnboarding by lazy {
        false
    }
    val containerId: Int = R.id.main_feature_container
    override val viewModel: MainViewModel by viewModels()
    private val backStackListener = FragmentManager.OnBackStackChangedListener { }


    /**
     * A share that arrives on first launch starts collecting the pending share in lifecycleScope,
     * which stops when the activity is destroyed.
     */
    override fun onSetupContent() {
        super.onSetupContent()
        if (intent.action == Intent.ACTION_SEND) {
            if (BaseApp.isFirstLaunch) {
                val pendingShare = featureStore.pendingShare
                lifecycleScope.launch {
                    pendingShare.collect(app.dispatch2.FlowCollectorAction(2, this@MainActivity))
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        v: View, insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        return insets
    }


    /**
     * HomeFragment is always added first. A share on first launch then returns early, which skips
     * the notification prompt.
     */
    override fun onPostSetup() {
        setCurrentEvent(MainEvent.OpenFeature)
        if (intent.action == Intent.ACTION_SEND) {
            if (BaseApp.isFirstLaunch) {
                return
            }
        }
        if (needsOnboarding) {
            setCurrentEvent(MainEvent.ShowOnboarding(false))
            return
        }

        requestNotificationPermission()
    }



    override fun setCurrentEvent(event: UiEvent) {
        // The base class sees every event before this class routes it.
        super.setCurrentEvent(event)
        when (event) {
            BackEvent.BackPress.INSTANCE -> {
                popOrFinish()
            }

            BackEvent.BackToMain.INSTANCE -> {
                // Flag 0 pops entries above the one named after HomeFragment's class and leaves
                // that entry in place.
                supportFragmentManager.popBackStack(HomeFragment::class.java.name, 0)
            }

            MainEvent.Scan -> {
                // Scan goes back to the image scanner if one is in the manager; otherwise it
                // behaves like Back.
                val imageFragment =
                    supportFragmentManager.findFragmentByTag(ImageScanFragment::class.java.name)
                if (imageFragment != null) {
                    supportFragmentManager.popBackStack(
                        ImageScanFragment::class.java.name,
                        0
                    )
                } else {
                    popOrFinish()
                }
            }

            is MainEvent.OpenFeature -> {
                addFragment(HomeFragment())
            }

            MainEvent.Restart -> {
                val restart = Intent(this, MainActivity::class.java)
                // Clears any activities above an existing MainActivity in the task instead of
                // stacking another one on top.
                restart.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

                startActivity(restart)
            }

            MainEvent.OpenPremium -> {
                // The store answers which products the user owns; unpaid keeps the ads.
                ActivityComponentImpl.of(this).singletonComponent.billingManagerProvider.get().updatePurchases()
            }

            MainEvent.Policy -> {
                openWebLink(getString(R.string.link_policy))
            }

            MainEvent.Settings -> {
                addFragment(SettingFragment(), TransitionType.DETAIL)
            }

            is MainEvent.ShowOnboarding -> {
                // true shows the rating sheet with an empty tag, and its callback does nothing.
                // false only checks the network and the ad-free flag.
                if (event.value) {
                    RateStarSheet().apply {
                        callback = {

                        }
                    }.show(supportFragmentManager, "")
                } else {
                    if (isNetworkAvailable(this@MainActivity) && !appPreferencesLazy.get().isUserPaidToRemoveAds) {
                        if (!BaseApp.isDebuggable) {
                            lifecycleScope.launch { }
                        }
                    }
                }
            }


            MainEvent.Settings2 -> {
                addFragment(SettingDetailFragment(), TransitionType.DETAIL)

            }

            MainEvent.Image -> {
                addFragment(ImageScanFragment(), TransitionType.DETAIL)
            }

            is OpenCode -> {
                val codeTypeId = event.codeTypeId
                // A null raw value becomes "", which parseTextCode turns into a null prefill.
                val rawValue = event.rawValue ?: ""
                // Link-style types get prefilled from the raw value; contact, email, SMS, phone,
                // Wi-Fi, event and location forms open empty. Any unmatched id opens the generic
                // barcode form with that id.
                val fragment = when {
                    codeTypeId == CodeType.URL().id -> {
                        UrlCodeFragment().also {
                            it.prefillCode = parseTextCode(rawValue)
                        }
                    }

                    codeTypeId == CodeType.TEXT().id -> {
                        TextCodeFragment().also {
                            it.prefillCode = parseTextCode(rawValue)
                        }
                    }

                    codeTypeId == CodeType.CONTACT().id -> {
                        ContactCodeFragment()
                    }

                    codeTypeId == CodeType.EMAIL().id -> {
                        EmailCodeFragment()
                    }

                    codeTypeId == CodeType.SMS().id -> {
                        SmsCodeFragment()
                    }

                    codeTypeId == CodeType.PHONE().id -> {
                        PhoneCodeFragment()
                    }

                    codeTypeId == CodeType.WIFI().id -> {
                        WifiCreateFragment()
                    }

                    codeTypeId == CodeType.EVENT().id -> {
                        EventCreateFragment()
                    }

                    codeTypeId == CodeType.LOCATION().id -> {
                        CreateLocationFragment()
                    }


                    codeTypeId == CodeType.Facebook().id -> {
                        FacebookCodeFragment().also {
                            it.prefillCode = parseTextCode(rawValue)
                        }
                    }

                    codeTypeId == CodeType.Youtube().id -> {
                        YoutubeUrlFragment().also {
                            it.prefillCode = parseTextCode(rawValue)
                        }

                    }

                    codeTypeId == CodeType.Instagram().id -> {
                        InstagramFragment().also {
                            it.prefillCode = parseTextCode(rawValue)
                        }
                    }

                    codeTypeId == CodeType.Twitter().id -> {
                        TwitterCodeFragment().also {
                            it.prefillCode = parseTextCode(rawValue)
                        }
                    }

                    codeTypeId == CodeType.Viber().id -> {
                        ViberInputFragment().also {
                            it.prefillCode = parseTextCode(rawValue)
                        }

                    }

                    codeTypeId == CodeType.Whatsapp().id -> {
                        WhatsappFragment().also {
                            it.prefillCode = parseTextCode(rawValue)
                        }
                    }

                    else -> {
                        CreateBarcodeFragment().also {
                            it.codeTypeIds = codeTypeId
                        }
                    }
                }
                // The form replaces the current fragment rather than being added over it.
                replaceFragment(fragment, TransitionType.DETAIL)
            }

            is OpenResultScreen -> {
                // Must be set before the result fragment is built, because that fragment reads it
                // from the shared view model.
                viewModel.navigationResult = event.navigationResult
                viewModel.scanMode = event.fromScreenState
                when (ResultScreenType.of(event)) {
                    ResultScreenType.Favorite -> {
                        // Favorite and Text add their screen over the current one; Code, URL and
                        // History replace it. Every other screen type does nothing.
                        addFragment(
                            ResultGenerateFragment().also {
                                it.saveAsFavorite = true
                            }
                        )
                    }

                    ResultScreenType.Text -> {
                        addFragment(createResultFragment())
                    }

                    ResultScreenType.Code -> {
                        replaceFragment(createResultFragment())
                    }

                    ResultScreenType.URL -> {
                        replaceFragment(createResultFragment())
                    }

                    ResultScreenType.History -> {
                        val fragment = ResultGenerateFragment().also {
                            it.saveAsFavorite = false
                        }
                        replaceFragment(fragment)
                    }

                    else -> {}
                }
            }

            MainEvent.Batch -> {
                addFragment(BatchScanFragment(), TransitionType.DETAIL)
            }

            MainEvent.History -> {
                addFragment(HistoryFragment(), TransitionType.DETAIL)
            }

            MainEvent.Create -> {
                addFragment(CreateQRCodeFragment(), TransitionType.DETAIL)
            }

            MainEvent.Scan2 -> {
                replaceFragment(ScanFragment(), TransitionType.DETAIL)
            }
        }
    }

    // Picks the result screen for the current code; the remote config decides between the two layouts.
    fun createResultFragment(): BaseScreenFragment {
        val resultStyle = remoteConfigRepository.getAppRawConfig().changePositionButtonInResult
        if (ResultUiType.fromKey(resultStyle) is ResultUiType.BottomSheet) {
            // Any other type, including Unknown when no code has been added yet, falls back to the
            // generic barcode result.
            return when (viewModel.currentCode) {
                is ItemCode.ContactCode -> ContactBottomFragment()
                is ItemCode.TextCode -> TextBottomFragment()
                is ItemCode.PhoneCode -> PhoneBottomFragment()
                is ItemCode.LocationCode -> LocationResultBottomSheet()
                is ItemCode.WifiCode -> WifiBottomFragment()
                is ItemCode.MailCode -> MailResultBottomFragment()
                is ItemCode.SMSCode -> SmsBottomFragment()
                is ItemCode.UrlCode -> UrlBottomFragment()
                is ItemCode.EventCode -> EventBottomFragment()
                else -> ResultBarcodeBottomFragment()
            }
        }
        // Full-screen variant of the same mapping, used for every style other than BottomSheet.
        return when (viewModel.currentCode) {
            is ItemCode.ContactCode -> ContactResultFragment()
            is ItemCode.TextCode -> TextResultFragment()
            is ItemCode.PhoneCode -> PhoneResultFragment()
            is ItemCode.LocationCode -> LocationResultFragment()
            is ItemCode.WifiCode -> WifiResultFragment()
            is ItemCode.MailCode -> MailResultFragment()
            is ItemCode.SMSCode -> SmsResultFragment()
            is ItemCode.UrlCode -> UrlResultFragment()
            is ItemCode.EventCode -> EventResultFragment()
            else -> ResultBarcodeFragment()
        }
    }


    /**
     * Asks only on API 33+, only while notifications are not granted, and only while countScanQR
     * is below 2.
     */
    fun requestNotificationPermission() {
        if (!canRequestPermission()) return
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != android.content.pm.PackageManager.PERMISSION_GRANTED
            ) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                    if (appPreferencesLazy.get().countScanQR < 2) {
                        permissionLauncher.launch(PermissionHelper.NOTIFICATION_PERMISSION)
                    }
                }
            }
        }

    }

    fun popOrFinish() {
        // Back is ignored while the overlay view with id 12345 is attached to the content view.
        val adOverlay = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            .findViewById<android.view.View>(12345)
        if (adOverlay != null) return
        // Once the activity is finishing or destroyed, no pop or second finish happens.
        if (isFinishing || isDestroyed) return
        // Leaves at least one entry in place: Back with a single entry asks through the exit
        // dialog, whose Exit finishes the activity, instead of emptying the container.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            ExitAppDialog().apply { dismissCallback = { finish() } }
                .show(supportFragmentManager, ExitAppDialog::class.java.name)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Touching the lazy registers the launcher while the activity is being created.
            permissionLauncher
        }
        // Each creation resets the start screen to HOME and unlocks the session.
        BaseApp.startScreen = ScreenName.HOME
        appOpenAdHolderLazy.get().isRestarting = false

    }

    override fun onDestroy() {
        // Unregisters the launcher before the base class tears down the activity.
        permissionLauncher.unregister()
        super.onDestroy()

    }


    override fun onResume() {
        super.onResume()
        // Runs only when the view model's text is non-empty. The launched block is empty.
        if (!viewModel.text.isEmpty()) {
            lifecycleScope.launch { }
        }
    }

    override fun onStart() {
        super.onStart()
        // The listener is attached only between onStart and onStop, so back-stack changes while
        // stopped are not reported.
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onStop() {
        super.onStop()
        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    /**
     * Binds from the feature container view instead of inflating a new layout.
     */
    override val binding: ActivityMainBinding by ViewBindingDelegate { activity: MainActivity ->
        ActivityMainBinding.bind(activity.findViewById(R.id.main_feature_container))
    }
}
