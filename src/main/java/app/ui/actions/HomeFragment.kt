/*
 * Runs the scanner's home screen. With the camera permission it shows a back-camera preview.
 * Without it, a panel's button asks again, and from the second refused request on it asks through
 * the settings. A scan reaches this screen in two ways: the camera's onScan callback plays the
 * beep and vibration in onCodeScanned, and every view-finder event other than Initial or Ready
 * runs handleScanResult, which logs first scans and asks the activity-wide MainViewModel to open
 * the result screen. The view model also feeds the batch bar and carries the torch and batch flags
 * across onPause and onResume. A nested factory builds the view binding by looking up every
 * required view by id.
 */
package app.ui.actions

import android.Manifest
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import action.ActionConsumer
import app.ads.processImageUris
import app.anim.TouchFeedback
import app.camera2.CameraController
import com.google.android.gms.internal.consent_sdk.CommonUtils
import com.elnetra.featuremain.data.ItemCode
import app.binding.FormBinding
import com.elnetra.featuremain.databinding.FragmentHomeBinding
import app.binding.MultiViewBinding
import app.binding.WifiBinding
import com.elnetra.featuremain.ui.MainEvent
import com.elnetra.featuremain.ui.MainViewModel
import delegate.ViewBindingDelegate
import app.dialog.GuideDialog
import app.dialog.PermissionDeniedDialog as HomeDialog
import app.dialog.PermissionDeniedDialog
import app.feature.OpenResultScreen
import flow.observeEvent
import flow.observeFlow
import app.history.BaseHistoryFragment
import app.screen.event.FromScreenEvent
import permission.PermissionRequester
import app.res2.DrawableIds
import app.res2.LayoutRes
import app.res2.StringIds
import app.res2.StringRes
import app.res2.ViewIds
import app.screen.ScreenName
import systembar.setStatusBarLight
import uri.UriCallbacks
import util.isPermissionGranted
import camera.CameraEvent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.coroutines2.LoadedResult
import com.elnetra.featuremain.data.FormatOfCode
import viewext.setOnClick
import viewext.setVisible
import viewext.setGone as beGone
import viewext.setShown as visible
import javax.inject.Inject

class HomeFragment : BaseHistoryFragment(LayoutRes.fragment_home, 3) {
    /**
     * Injected. Reading it before injection throws UninitializedPropertyAccessException, and
     * onPause reads it on every call through the torch check.
     */
    @Inject
    lateinit var cameraXManager: CameraController
    /**
     * Set true in onPause and false in onResume, so it tracks whether the screen sits between the
     * two.
     */
    private var isPaused: Boolean = false
    /**
     * One requester for the fragment's whole life, used by the launch-time request in onCreate and
     * by every call to onCameraClick.
     */
    private val permissionRequester = PermissionRequester()
    /**
     * When true, onCodeScanned plays no beep and runs no vibration. onResume copies the view
     * model's batch flag into it, and onPause clears it.
     */
    internal var torchRestored = false
    /**
     * Guide dialog, dismissed and released in handleScanResult and in onDestroyView. A throwing
     * dismissal is caught, so the rest of either method still runs.
     */
    private var bottomSheetFragment: GuideDialog? = null
    private var dialogFragment: HomeDialog? = null
    /**
     * Id returned by SoundPool.load in setupSoundPool, which onCodeScanned passes to play. It
     * stays 0 until setupSoundPool runs.
     */
    private var beepSoundId = 0
    /**
     * activityViewModels scopes the view model to the host activity, so any fragment of that
     * activity asking for MainViewModel gets this same instance.
     */
    override val viewModel by activityViewModels<MainViewModel>()
    override val screenType: ScreenName = ScreenName.HOME
    /**
     * Resolved through ViewBindingFactory, which needs the fragment's view, so binding can only be
     * read while a view exists.
     */
    override val binding: FragmentHomeBinding by ViewBindingDelegate(ViewBindingFactory())

    /**
     * Created in setupSoundPool, then released and nulled by a lifecycle observer at onDestroy.
     * Readers use safe calls, so a scan after release plays nothing.
     */
    private var soundPool: SoundPool? = null
    /**
     * The same instance as viewModel under a second name; the rest of the class reads the view
     * model through it.
     */
    val scanViewModel: MainViewModel
        get() = viewModel

    /**
     * Called from onCreate. It builds a pool of up to three simultaneous streams and queues the
     * beep for loading. It ties the pool's release to the fragment's own lifecycle, so the pool
     * lives from onCreate to onDestroy and survives view recreation.
     */
    fun setupSoundPool() {
        // Game usage with music content type: the audio attributes every sound in this pool plays
        // under.
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        soundPool = SoundPool.Builder()
            .setMaxStreams(3)
            .setAudioAttributes(audioAttributes)
            .build()

        // Load the beep sound from raw resources
        beepSoundId = soundPool?.load(requireContext(), StringRes.beep, 1) ?: -1
        // The base screen's onDestroy is final, so the pool is released through the lifecycle.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Fires at the fragment's onDestroy, not at the view's. Nulling the field afterwards
            // makes later onCodeScanned calls skip play.
            override fun onDestroy(owner: LifecycleOwner) {
                soundPool?.release()
                soundPool = null
            }
        })
    }

    /**
     * The camera's answer to a scanned code, outside batch mode: the beep when the Sound switch is
     * on, and a 180 ms vibration when the Vibrate switch is on.
     */
    fun onCodeScanned() {
        // Nothing plays while torchRestored is set, which onResume makes true whenever the view
        // model is in batch mode.
        if (!torchRestored) {
            val preferences = appPreferences
            // The sound branch and the vibrate branch each check their own preference, so either,
            // both or neither may fire for one scan.
            if (preferences.isReadPhoneStateRunning) {
                val context = requireContext()
                val soundPool = soundPool
                val soundId = beepSoundId
                // The service is looked up by the string value of Context.AUDIO_SERVICE. Without
                // an AudioManager no beep plays, but the vibration check below still runs.
                val audioManager = context.getSystemService("audio") as? AudioManager
                if (audioManager != null) {
                    // Beep at a quarter of the music stream's maximum volume
                    audioManager.setStreamVolume(3, audioManager.getStreamMaxVolume(3) / 4, 0)
                    // The setStreamVolume call above changes the music volume itself and leaves it
                    // there after the beep. With a maximum of 15, integer division sets it to 15 /
                    // 4 = 3, and flag 0 means no volume panel shows. play then fires the loaded
                    // beep once at full left and right gain, priority 1, loop 0 and rate 1.0.
                    soundPool?.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f)
                }
            }
            // Runs independently of the AudioManager lookup, and even when the sound preference is
            // off.
            if (preferences.isNotificationListenerRunning) vibrate(requireContext())
        }
    }

    /**
     * Created with the fragment. setupViews later fills in its onCameraClick,
     * onOpenResultCodeScreen and onResult callbacks.
     */
    val swipeHandler = UriCallbacks(this)

    /**
     * Switches the permission panel by the stored count of camera requests. At 2 or more it shows
     * btnAllow and the open-settings icon with the settings label. Below 2 it hides btnAllow and
     * shows the allow label. onCameraClick calls it after raising the count, and setupViews calls
     * it when the panel first shows.
     */
    private fun updateAllowButton() {
        binding.layoutNonPermission.apply {
            if (appPreferences.numberOfRequestCameraPermission >= 2) {
                btnAllow.visible()
                tvAllow.text = getString(StringIds.all_open_setting)
                ivOpenId.visible()
            } else {
                btnAllow.beGone()
                tvAllow.text = getString(StringIds.all_allow)
            }
        }
    }

    /**
     * Moves the screen from the permission panel to the camera. It loads the open_result_code
     * interstitial, selects the toolbar button, swaps the panels and wires the header and batch
     * bar at once. It then starts the back camera and wires the zoom and other controls only once
     * the camera reports success. It is reached from setupViews, from onCameraClick and from the
     * permission callback set in onCreate, so it can run more than once, each time setting
     * listeners and starting the preview again.
     */
    private fun startCameraPreview() {
        binding.apply {
            adManager.loadInterstitial(requireActivity(), "open_result_code")
            btnHome.apply {
                isSelected = true
                setBackgroundResource(DrawableIds.bg_toolbar)
            }
            layoutCamera.visible()
            layoutNonPermission.layoutAllow.beGone()
        }

        // The batch switch needs no camera; the torch waits for one.
        binding.layoutAction.headerView.setOnClick { ScanSetupLambda(binding.layoutAction, this)() }
        binding.layoutBatchScan.rootView.setOnClick { scanViewModel.emit(MainEvent.Batch) }
        // Start camera preview
        cameraXManager.setupCameraPreview(
            lifecycleOwner = viewLifecycleOwner,
            previewView = binding.cameraView,
            CameraSelector.DEFAULT_BACK_CAMERA,
            onScan = { onCodeScanned() },
            callBack = { result ->
                result.onSuccess {
                    // Runs only on a successful camera start. The failure branch is empty, so a
                    // failed start leaves the camera panel shown and these controls without
                    // listeners from this call.
                    val controls = binding.layoutAction
                    (controls.progressView as android.widget.SeekBar).apply {
                        // The seek bar gets ten steps per unit of the camera's maximum zoom,
                        // truncated. A maximum zoom of 4.5 gives max = 45, and 8.0 gives 80.
                        max = (cameraXManager.getMaxZoom() * 10.0f).toInt()
                        setOnSeekBarChangeListener(SeekBarChangeListener(this@HomeFragment))
                    }
                    // Both step buttons use the same listener class, told apart only by the last
                    // argument: 0 for emptyView, 1 for errorView.
                    controls.emptyView.setOnClickListener(SeekBarStepListener(controls, this, 0))
                    controls.errorView.setOnClickListener(SeekBarStepListener(controls, this, 1))
                    // bodyView is the button onPause and onResume mark selected to match the
                    // torch.
                    controls.bodyView.setOnClick { ScanSetupLambda(this, controls)() }
                    controls.footerView.setOnClick(ActionInvoker(this@HomeFragment, 5))
                }
                result.onFailure {}
            })
    }

    /**
     * Runs for each view-finder event that is neither Initial nor Ready, and through the swipe
     * handler's onOpenResultCodeScreen. It first drops the guide dialog. It then logs a one-time
     * analytics event chosen by the kind of the view model's current code, and finally asks the
     * view model to open the scan result screen.
     */
    private fun handleScanResult() {
        bottomSheetFragment?.let {
            try {
                it.dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
            bottomSheetFragment = null
        }
        // Log the first scan of each kind of code once
        when (scanViewModel.currentCode) {
            is ItemCode.BarCode -> {
                // BarCode, BookCode and ProductCode share the isFirstScanBarcodeNew flag, so only
                // the first of them ever logs. A first ProductCode scan records
                // first_scan_barcode_new, and a later BarCode scan records nothing.
                if (!appPreferences.isFirstScanBarcodeNew) {
                    appPreferences.isFirstScanBarcodeNew = true
                    CommonUtils.recordEvent(analyticsManager, "first_scan_barcode_new")
                }
            }

            is ItemCode.TextCode -> {
                // Text codes keep their own flag, separate from the barcode one, so each kind logs
                // once.
                if (!appPreferences.isFirstScanQrcodeText) {
                    appPreferences.isFirstScanQrcodeText = true
                    CommonUtils.recordEvent(analyticsManager, "first_scan_qrcode_text")
                }
            }

            is ItemCode.Unknown -> {}

            is ItemCode.BookCode -> {
                if (!appPreferences.isFirstScanBarcodeNew) {
                    appPreferences.isFirstScanBarcodeNew = true
                    CommonUtils.recordEvent(analyticsManager, "first_scan_barcode_new")
                }
            }

            is ItemCode.ProductCode -> {
                if (!appPreferences.isFirstScanBarcodeNew) {
                    appPreferences.isFirstScanBarcodeNew = true
                    CommonUtils.recordEvent(analyticsManager, "first_scan_barcode_new")
                }
            }

            is ItemCode.UrlCode -> {
                // URL codes also have their own flag and event.
                if (!appPreferences.isFirstScanUrlNew) {
                    appPreferences.isFirstScanUrlNew = true
                    CommonUtils.recordEvent(analyticsManager, "first_scan_url_new")
                }
            }

            else -> {
                // Any kind not matched above shares the generic isFirstScanCodeNew flag. Unknown,
                // matched earlier, logs nothing.
                if (!appPreferences.isFirstScanCodeNew) {
                    appPreferences.isFirstScanCodeNew = true
                    CommonUtils.recordEvent(analyticsManager, "first_scan_code_new")
                }
            }
        }
        // Navigate to result screen
        scanViewModel.emit(OpenResultScreen(ScreenName.RESULT_SCAN, fromScreenState = FromScreenEvent.FromScreenScan.INSTANCE))
    }

    /**
     * Handles the allow button and the swipe handler's camera request, driven by the stored count.
     * At count 0 it calls launchSettingsOrRequest(false) and stores 1. At count 1 it does the
     * same, stores 2, and updateAllowButton switches the panel to the settings label. From 2 on it
     * calls launchSettingsOrRequest(true) and stops counting. If the permission is already held,
     * it starts the preview.
     */
    fun onCameraClick() {
        if (!requireContext().isPermissionGranted) {
            // From the second request on, the permission is asked for through the settings
            if (appPreferences.numberOfRequestCameraPermission >= 2) {
                permissionRequester.launchSettingsOrRequest(true)
            } else {
                permissionRequester.launchSettingsOrRequest(false)
                // The count is read from and written back to preferences, which is where
                // updateAllowButton reads it next.
                appPreferences.numberOfRequestCameraPermission =
                    appPreferences.numberOfRequestCameraPermission + 1
                updateAllowButton()
            }
            return
        }
        startCameraPreview()
    }

    /**
     * Runs the base class's observers first, then adds the scan trigger, the batch bar and two ad
     * streams.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // With Initial and Ready filtered out, every other camera event opens the result flow,
        // whatever it carries. The event value itself is not read.
        observeFlow(binding.layoutViewFinder.viewFinderState.filter { it !is CameraEvent.Initial && it !is CameraEvent.Ready }) { codeState ->
            handleScanResult()
        }
        observeFlow(scanViewModel.itemCodeFlow) { state ->
            // The batch bar: how many codes this session scanned, the newest one's content and type.
            val items = (state as? LoadedResult<List<ItemCode>>)?.data ?: return@observeFlow
            // An empty loaded list hides the bar, and the next line returns with the texts
            // unchanged.
            binding.layoutBatchScan.rootView.setVisible(items.isNotEmpty())
            val item = items.lastOrNull() ?: return@observeFlow
            // A null display value shows as an empty title.
            binding.layoutBatchScan.titleText.text = ItemCode.getDisplayValue(requireContext(), item) ?: ""
            binding.layoutBatchScan.subtitleText.text = items.size.toString()
            // The item's note wins. An empty note falls back to the string resource for the item's
            // value type.
            binding.layoutBatchScan.detailText.text = item.noteValue.ifEmpty { getString(FormatOfCode.stringResOf(item.valueType)) }
        }
        // Both ad streams are collected with empty handlers, so their events arrive here and are
        // dropped.
        observeEvent(adManager.adEvents) {
        }
        observeEvent(adManager.adState) {
        }
    }

    /**
     * The sound pool is built here, before any view exists, so it lasts the whole fragment.
     * Without the camera permission, a request is registered. A grant starts the preview, while a
     * refusal or do-not-show-again does nothing further.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSoundPool()
        if (!requireContext().isPermissionGranted)
            permissionRequester.requestPermissions(
                this,
                appPreferences,
                arrayOf(Manifest.permission.CAMERA),
                permissionGranted = { if (it) startCameraPreview() },
                onUserSelectDoNotShowAgain = {}
            )
    }

    /**
     * Releases both dialog references along with the view. Exceptions from dismissing are ignored
     * so both releases always happen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bottomSheetFragment?.let {
            try {
                it.dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
            bottomSheetFragment = null
        }

        dialogFragment?.let {
            try {
                it.dismissAllowingStateLoss()
            } catch (e: Exception) {
            }
            dialogFragment = null
        }
    }

    /**
     * Clears torchRestored and, when the torch is lit, toggles it off, storing toggleTorch's
     * result as the torch button's selected state. The view model's isTorchOn flag is only logged
     * here, not changed, and onResume reads it to relight the torch.
     */
    override fun onPause() {
        super.onPause()
        torchRestored = false
        isPaused = true
        // Logged at error level under the AppScreen tag with both torch flags, on every pause.
        Log.e(
            "AppScreen",
            "onPause: isTorchOn = ${cameraXManager.torchOn} - isTorchOnFlashNavigateResult = ${scanViewModel.isTorchOn}"
        )
        if (cameraXManager.torchOn) {
            binding.layoutAction.bodyView.isSelected = cameraXManager.toggleTorch()
        }
    }

    /**
     * Chooses the status bar style by permission: false over the camera, true over the permission
     * panel. It clears the loading flag that showPermissionDialog sets, and copies batch mode into
     * torchRestored so batch scans stay silent. When the view model says the torch was on, it
     * relights it.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity().isPermissionGranted) {
            requireActivity().setStatusBarLight(false)
        } else {
            requireActivity().setStatusBarLight(true)
        }
        isPaused = false
        scanViewModel.isLoading = false
        torchRestored = scanViewModel.isBatchScan
        if (scanViewModel.isTorchOn) {
            // Turns the torch on through CameraX's cameraControl, then calls toggleTorch. The
            // torch button is marked selected whatever toggleTorch returns.
            cameraXManager.camera.cameraControl.enableTorch(true)
            cameraXManager.toggleTorch()
            binding.layoutAction.bodyView.isSelected = true
        }
    }

    /**
     * Shows a new PermissionDeniedDialog in the child fragment manager, tagged with its class
     * name. The view model's loading flag is set first, and onResume clears it. The dialog's
     * denied callback runs onCameraClick, so the request count and settings logic apply.
     */
    fun showPermissionDialog() {
        PermissionDeniedDialog().apply {
            onDismissCallback = { dismiss() }
            deniedCallback = {
                onCameraClick()
            }
        }.also {
            scanViewModel.isLoading = true
            it.show(childFragmentManager, PermissionDeniedDialog::class.java.name)
        }
    }

    /**
     * Picks the panel by the permission. If it is held, the preview starts. Otherwise the camera
     * is hidden, the allow panel shows in its count-based state, and its two buttons are wired.
     * Either way, the swipe handler callbacks and the toolbar actions are set afterwards.
     */
    override fun setupViews() {

        if (requireContext().isPermissionGranted) {
            startCameraPreview()
        } else {
            val permissionLayout = binding.layoutNonPermission
            binding.apply {
                btnHome.isSelected = false
                layoutCamera.beGone()
                permissionLayout.layoutAllow.visible()
                updateAllowButton()
                TouchFeedback.attachTo(layoutNonPermission.tvAllow)
                    .setClickListener { onCameraClick() }
                // The scan-image button is offered on the permission panel and runs ActionInvoker
                // with 6.
                TouchFeedback.attachTo(layoutNonPermission.tvScanImage)
                    .setClickListener { ActionInvoker(this@HomeFragment, 6).invoke() }
            }
        }

        swipeHandler.apply {
            onCameraClick = { this@HomeFragment.onCameraClick() }
            onOpenResultCodeScreen = { this@HomeFragment.handleScanResult() }
            // A picked image is scanned as "Scan an image" scans it; its result opens from the save.
            onResult = { uri ->
                if (uri != null) lifecycleScope.launch {
                    // Runs in the fragment's lifecycleScope, so the work is cancelled when the
                    // fragment is destroyed. A null uri never gets here, and the uri is passed on
                    // as a string.
                    requireContext().processImageUris(appPreferences, scanViewModel, requireActivity(), uri.toString(), remoteConfigRepository, false)
                }
            }
        }

        // The toolbar's three actions: settings and history run ActionInvoker with 8 and 7, and
        // create sends MainEvent.Create through sendEvent.
        TouchFeedback.attachTo(binding.tvSettings)
            .setClickListener {
                ActionInvoker(this, 8).invoke()
            }
        TouchFeedback.attachTo(binding.tvHistory)
            .setClickListener {
                ActionInvoker(this, 7).invoke()
            }
        TouchFeedback.attachTo(binding.tvCreate)
            .setClickListener {
                sendEvent(MainEvent.Create)
            }
    }

    /**
     * Moves the toolbar down by the top inset, as its top margin, and pads the root on its start,
     * end and bottom sides, leaving the root's top padding unchanged. With a 24 px top bar and a
     * 48 px bottom bar, btnHome's top margin becomes 24 and the root's bottom padding 48.
     * btnHome's left, right and bottom margins keep their values.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(655)
        val topInset = bars.top

        // The top inset becomes the toolbar's top margin, the other margins stay
        binding.btnHome.apply {
            val currentLeft = marginLeft
            val currentRight = marginRight
            val currentBottom = marginBottom
            // Only a view whose layout params carry margins can take the inset. Otherwise the
            // toolbar stays put while the root is still padded.
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                (layoutParams as ViewGroup.MarginLayoutParams)
                    .setMargins(currentLeft, topInset, currentRight, currentBottom)
            }
        }
        binding.root.updatePaddingRelative(
            start = bars.left,
            end = bars.right,
            bottom = bars.bottom
        )
        return insets
    }

    /**
     * Shows the home_bottom ad and preloads banners by placement name: seven always, plus
     * guide_dialog_bottom only while the camera permission is missing. It also loads the
     * back_result_scan interstitial.
     */
    override fun registerFragmentResults() {
        adManager.showBottomAd(
            activity = requireActivity(), "home_bottom",
        )
        if (!requireContext().isPermissionGranted)
            adManager.loadBanner(
                activity = requireActivity(),
                "guide_dialog_bottom",
            )
        adManager.loadBanner(
            activity = requireActivity(),
            "history_bottom",
        )
        adManager.loadBanner(
            activity = requireActivity(),
            "create_qr_bottom",
        )
        adManager.loadBanner(
            activity = requireActivity(),
            "list_qr_type_bottom",
        )
        adManager.loadBanner(
            activity = requireActivity(),
            "setting_bottom",
        )
        adManager.loadBanner(
            activity = requireActivity(),
            "exit_app_bottom",
        )
        adManager.loadBanner(
            activity = requireActivity(),
            "result_code_center",
        )
        adManager.loadBanner(
            activity = requireActivity(),
            "result_code_bottom",
        )
        adManager.loadInterstitial(
            requireActivity(),
            "back_result_scan"
        )

    }

    /**
     * After the base inset setup, hides the same home_bottom placement that
     * registerFragmentResults shows.
     */
    override fun setupWindowInsets() {
        super.setupWindowInsets()
        adManager.hideAd(
            activity = requireActivity(), "home_bottom", false
        )
    }

    /**
     * Kept in the companion so it needs only a Context, not this fragment; onCodeScanned calls it.
     */
    companion object {
        /** A scan's vibration, 180 ms. */
        fun vibrate(context: Context) {
            // Only a service that is a Vibrator is used. A missing or different service leaves
            // vibrator null, and the call below is skipped.
            var vibrator: Vibrator? = null
            val systemService = context.getSystemService(Context.VIBRATOR_SERVICE)
            if (systemService is Vibrator) {
                vibrator = systemService
            }
            // A one-shot vibration of 180 ms through the Vibrator overload that takes a duration.
            vibrator?.vibrate(180L)
        }
    }

    /**
     * Builds FragmentHomeBinding from a fragment's existing view. It looks up each required view
     * by id and groups the children of the action bar, batch bar and permission panel into
     * MultiViewBinding, FormBinding and WifiBinding. The first view it cannot find stops it with a
     * NullPointerException that names that id's resource.
     */
    class ViewBindingFactory :
        ActionConsumer<Fragment, FragmentHomeBinding> {
        override fun invoke(fragment: Fragment): FragmentHomeBinding {

            // requireView throws IllegalStateException before the fragment has a view or after
            // onDestroyView, so the binding can only be built in between.
            val rootView = fragment.requireView()
            val cameraView: androidx.camera.view.PreviewView? =
                ViewBindings.findChildViewById(rootView, ViewIds.cameraView)
            if (cameraView == null) {
                val resourceName: String = rootView.getResources().getResourceName(ViewIds.cameraView)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            // The action bar's children are searched inside layoutAction rather than the root, so
            // each id is resolved only within that container.
            val layoutAction: android.view.View? =
                ViewBindings.findChildViewById(rootView, ViewIds.layoutAction)
            // _id carries the id being checked into the error message, and each lookup sets it
            // before use.
            var _id: Int
            if (layoutAction == null) {
                _id = ViewIds.layoutAction
                val resourceName: String = rootView.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.btn_batch_scan
            val btnBatchScan: androidx.appcompat.widget.AppCompatImageButton? =
                ViewBindings.findChildViewById(layoutAction, _id)
            if (btnBatchScan == null) {
                _id = ViewIds.btn_batch_scan
                val resourceName: String = layoutAction.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.btnFlash
            val btnFlash: androidx.appcompat.widget.AppCompatImageButton? =
                ViewBindings.findChildViewById(layoutAction, _id)
            if (btnFlash == null) {
                _id = ViewIds.btnFlash
                val resourceName: String = layoutAction.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.btnGallery
            val btnGallery: androidx.appcompat.widget.AppCompatImageButton? =
                ViewBindings.findChildViewById(layoutAction, _id)
            if (btnGallery == null) {
                _id = ViewIds.btnGallery
                val resourceName: String = layoutAction.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.layoutZoom
            val layoutZoom: androidx.appcompat.widget.LinearLayoutCompat? =
                ViewBindings.findChildViewById(layoutAction, _id)
            if (layoutZoom == null) {
                _id = ViewIds.layoutZoom
                val resourceName: String = layoutAction.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.seekbarZoom
            val seekbarZoom: com.elnetra.featuremain.customview.CustomSeekBar? =
                ViewBindings.findChildViewById(layoutAction, _id)
            if (seekbarZoom == null) {
                _id = ViewIds.seekbarZoom
                val resourceName: String = layoutAction.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.zoomIn
            val zoomIn: androidx.appcompat.widget.AppCompatImageView? =
                ViewBindings.findChildViewById(layoutAction, _id)
            if (zoomIn == null) {
                _id = ViewIds.zoomIn
                val resourceName: String = layoutAction.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.zoomOut
            val zoomOut: androidx.appcompat.widget.AppCompatImageView? =
                ViewBindings.findChildViewById(layoutAction, _id)
            if (zoomOut == null) {
                _id = ViewIds.zoomOut
                val resourceName: String = layoutAction.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            // layoutAction is cast to LinearLayoutCompat, which throws ClassCastException if the
            // layout uses another type. It is passed both as the root and again among the child
            // views.
            val board: MultiViewBinding = MultiViewBinding(
                layoutAction as androidx.appcompat.widget.LinearLayoutCompat,
                btnBatchScan,
                btnFlash,
                btnGallery,
                layoutAction,
                seekbarZoom,
                zoomIn,
                zoomOut,
                1,
            )
            // Looked up from the root and handed straight to FragmentHomeBinding.
            _id = ViewIds.layout_banner_native
            val layoutBannerNative: com.elnetra.base.customviews.ads.BannerNativeContainerLayout? =
                ViewBindings.findChildViewById(rootView, _id)
            if (layoutBannerNative == null) {
                _id = ViewIds.layout_banner_native
                val resourceName: String = rootView.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            val layoutBatchScan: android.view.View? =
                ViewBindings.findChildViewById(rootView, ViewIds.layoutBatchScan)
            if (layoutBatchScan == null) {
                _id = ViewIds.layoutBatchScan
                val resourceName: String = rootView.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.ivNext
            val ivNext: androidx.appcompat.widget.AppCompatImageView? =
                ViewBindings.findChildViewById(layoutBatchScan, _id)
            if (ivNext == null) {
                _id = ViewIds.ivNext
                val resourceName: String = layoutBatchScan.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            // tvContent is looked up both here and in the permission panel. Searching inside each
            // container keeps the two views apart even though they share an id.
            val tvBatchContent: androidx.appcompat.widget.AppCompatTextView? =
                ViewBindings.findChildViewById(layoutBatchScan, ViewIds.tvContent)
            if (tvBatchContent == null) {
                val resourceName: String = layoutBatchScan.getResources()
                    .getResourceName(ViewIds.tvContent)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            val tvBatchTotal: androidx.appcompat.widget.AppCompatTextView? =
                ViewBindings.findChildViewById(layoutBatchScan, ViewIds.tvTotal)
            if (tvBatchTotal == null) {
                val resourceName: String = layoutBatchScan.getResources()
                    .getResourceName(ViewIds.tvTotal)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            val tvBatchType: androidx.appcompat.widget.AppCompatTextView? =
                ViewBindings.findChildViewById(layoutBatchScan, ViewIds.tvType)
            if (tvBatchType == null) {
                _id = ViewIds.tvType
                val resourceName: String = layoutBatchScan.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            // layoutBatchScan goes in both as a RelativeLayout root and as a plain view. The cast
            // throws if the layout uses another type.
            val batchScanBinding: FormBinding = FormBinding(
                layoutBatchScan as android.widget.RelativeLayout,
                layoutBatchScan,
                tvBatchContent,
                tvBatchTotal,
                tvBatchType,
                2,
            )
            _id = ViewIds.layoutCamera
            val layoutCamera: androidx.constraintlayout.widget.ConstraintLayout? =
                ViewBindings.findChildViewById(rootView, _id)
            if (layoutCamera == null) {
                _id = ViewIds.layoutCamera
                val resourceName: String = rootView.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            // The permission panel's seven child lookups below all run inside layoutNonPermission,
            // and each must succeed for the binding to build.
            val layoutNonPermission: android.view.View? =
                ViewBindings.findChildViewById(rootView, ViewIds.layoutNonPermission)
            var imgOpenSettings: androidx.appcompat.widget.AppCompatImageView?
            if (layoutNonPermission == null) {
                _id = ViewIds.layoutNonPermission
                val resourceName: String = rootView.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.img_open_settings
            imgOpenSettings =
                ViewBindings.findChildViewById(layoutNonPermission, _id)
            if (imgOpenSettings == null) {
                _id = ViewIds.img_open_settings
                val resourceName: String = layoutNonPermission.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.layoutLine
            val layoutLine: androidx.appcompat.widget.LinearLayoutCompat? =
                ViewBindings.findChildViewById(layoutNonPermission, _id)
            if (layoutLine == null) {
                _id = ViewIds.layoutLine
                val resourceName: String = layoutNonPermission.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            val layoutSubContent: androidx.appcompat.widget.LinearLayoutCompat? =
                ViewBindings.findChildViewById(layoutNonPermission, ViewIds.layoutSubContent)
            if (layoutSubContent == null) {
                _id = ViewIds.layoutSubContent
                val resourceName: String = layoutNonPermission.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.tvAllow
            val tvAllow: androidx.appcompat.widget.AppCompatTextView? =
                ViewBindings.findChildViewById(layoutNonPermission, _id)
            if (tvAllow == null) {
                _id = ViewIds.tvAllow
                val resourceName: String = layoutNonPermission.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.tvContent
            val tvContent: androidx.appcompat.widget.AppCompatTextView? =
                ViewBindings.findChildViewById(layoutNonPermission, _id)
            if (tvContent == null) {
                _id = ViewIds.tvContent
                val resourceName: String = layoutNonPermission.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.tvScanImage
            val tvScanImage: androidx.appcompat.widget.AppCompatTextView? =
                ViewBindings.findChildViewById(layoutNonPermission, _id)
            if (tvScanImage == null) {
                _id = ViewIds.tvScanImage
                val resourceName: String = layoutNonPermission.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            val tvTitle: androidx.appcompat.widget.AppCompatTextView? =
                ViewBindings.findChildViewById(layoutNonPermission, ViewIds.tvTitle)
            if (tvTitle == null) {
                val resourceName: String = layoutNonPermission.getResources()
                    .getResourceName(ViewIds.tvTitle)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            // layoutNonPermission is cast to RelativeLayout and also passed as a plain view, as
            // the batch bar is.
            val nonPermissionBinding: WifiBinding = WifiBinding(
                layoutNonPermission as android.widget.RelativeLayout,
                imgOpenSettings,
                layoutSubContent,
                layoutNonPermission,
                tvAllow,
                tvScanImage,
            )
            _id = ViewIds.layoutToolbar
            val layoutToolbar: androidx.appcompat.widget.LinearLayoutCompat? =
                ViewBindings.findChildViewById(rootView, _id)
            if (layoutToolbar == null) {
                _id = ViewIds.layoutToolbar
                val resourceName: String = rootView.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            // The view finder comes straight from the root. Its viewFinderState flow is what
            // observeViewModel watches to start handleScanResult.
            _id = ViewIds.layoutViewFinder
            val layoutViewFinder: com.elnetra.featuremain.customview.ViewFinderView? =
                ViewBindings.findChildViewById(rootView, _id)
            if (layoutViewFinder == null) {
                _id = ViewIds.layoutViewFinder
                val resourceName: String = rootView.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.tvCreate
            val tvCreate: androidx.appcompat.widget.AppCompatTextView? =
                ViewBindings.findChildViewById(rootView, _id)
            if (tvCreate == null) {
                _id = ViewIds.tvCreate
                val resourceName: String = rootView.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.tvHistory
            val tvHistory: androidx.appcompat.widget.AppCompatTextView? =
                ViewBindings.findChildViewById(rootView, _id)
            if (tvHistory == null) {
                _id = ViewIds.tvHistory
                val resourceName: String = rootView.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            _id = ViewIds.tvSettings
            val tvSettings: androidx.appcompat.widget.AppCompatTextView? =
                ViewBindings.findChildViewById(rootView, _id)
            if (tvSettings == null) {
                _id = ViewIds.tvSettings
                val resourceName: String = rootView.getResources().getResourceName(_id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException before
            // any binding is returned.
            return FragmentHomeBinding(
                rootView as androidx.constraintlayout.widget.ConstraintLayout,
                cameraView,
                board,
                layoutBannerNative,
                batchScanBinding,
                layoutCamera,
                nonPermissionBinding,
                layoutToolbar,
                layoutViewFinder,
                tvCreate,
                tvHistory,
                tvSettings,
            )
        }

    }
}
