package app.screen

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import app.codec.LiveDataExtensions
import app.coroutines2.HomeViewModel
import app.resources.NetworkMonitor
import app.sessions.datastore.AppPreferences
import com.bumptech.glide.Glide
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.ui.BaseFeatureActivity
import dagger.Lazy
import ads.AdManager
import ads.ui.AdFailure
import ads.ui.AdHidden
import ads.ui.AdIdle
import ads.ui.AdUiResource
import ads.ui.AdsController
import ads.ui.BannerLoaded
import ads.ui.BannerLoading
import ads.ui.FullscreenAdResource
import ads.ui.FullscreenAdResult
import ads.ui.NativeLoaded
import ads.ui.NativeLoading
import adviews.AdViewHelper
import analytics.AnalyticsManager
import config.RemoteConfigRepository
import events.ScreenEvent
import javax.inject.Inject
import remoteconfig.RemoteConfig
import tracking.Tracker
import util.threading.ThreadPools
import viewext.setGone
import viewext.setShown

/**
 * Base for screens. Lifecycle entry points are final, so subclasses hook in through onViewReady,
 * observeViewModels and onSetupViews, and supply the binding, controller and screen args.
 */
abstract class BaseScreenFragment(contentLayoutId : Int) : Fragment(contentLayoutId) {
	val backPressEnabled : Boolean = true

	/**
	 * Enabled from creation. It is registered against viewLifecycleOwner, so it is dropped with
	 * each view and re-added when the view is recreated.
	 */
	private val backPressCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			navigateBack()
		}
	}

	var active = true
	open fun onSetupListeners() {}
	open fun onSetupViews() {}
	abstract fun onApplyWindowInsets(rootView : View, insets : WindowInsetsCompat) : WindowInsetsCompat

	abstract fun getController() : HomeViewModel
	abstract fun getArgs() : ScreenName

	// Screen id that ad ui resources must match to be shown here
	open fun getLayoutRes() : Int {
		return 0
	}

	open fun onViewReady() {}

	/**
	 * The injected Lazy providers are resolved only on first access, so none of these may be read
	 * before injection has run.
	 */
	private val remoteConfigHolder = lazy {
		remoteConfigLazy.get()
	}

	private val trackerHolder = lazy {
		analyticsLazy.get()
	}

	private val settingsHolder = lazy {
		preferencesLazy.get()
	}

	val settingsViewModel : AppPreferences
		get() = settingsHolder.value

	private val viewModelHolder = lazy {
		adManagerLazy.get()
	}

	private val analyticsHolder = lazy {
		resourcesLazy.get()
	}
	val analyticsManager : AnalyticsManager
		get() = analyticsHolder.value

	private val remoteConfigRepositoryHolder = lazy {
		navigatorLazy.get()
	}
	val remoteConfigRepository : RemoteConfigRepository
		get() = remoteConfigRepositoryHolder.value

	private val sharedViewModelHolder = lazy {
		eventBusLazy.get()
	}
	val sharedViewModel : NetworkMonitor
		get() = sharedViewModelHolder.value

	private val threadPoolsHolder = lazy {
		themeLazy.get()
	}

	fun bindBannerAd(
		layoutBannerNative : BannerNativeContainerLayout,
		uiResource : AdUiResource,
		adPlaceName : String
	) {
		when (uiResource) {
			is BannerLoading -> {
				// Ad resources are shared across screens, so a resource is applied only when both
				// place name and layout id match this screen.
				if (uiResource.config.placeName == adPlaceName && uiResource.layoutRes == getLayoutRes()) {
					layoutBannerNative.setAdSize(uiResource.config)
					layoutBannerNative.setShown()
				}
			}

			is NativeLoading -> {
				if (uiResource.config.placeName == adPlaceName && uiResource.layoutRes == getLayoutRes()) {
					layoutBannerNative.setAdSize(uiResource.config)
					layoutBannerNative.setShown()
				}
			}

			is AdHidden -> {
				if (uiResource.placeName == adPlaceName && uiResource.layoutRes == getLayoutRes()) {
					layoutBannerNative.setGone()
				}
			}

			is BannerLoaded -> {
				val id = uiResource.layoutRes
				val config = uiResource.config
				if (config.placeName == adPlaceName && id == getLayoutRes()) {
					(getViewModel() as AdManager).markAdShown(config, id)
					layoutBannerNative.setShown()
					layoutBannerNative.showBanner(uiResource)
				}
			}

			is NativeLoaded -> {
				val id = uiResource.layoutRes
				val config = uiResource.config
				if (config.placeName == adPlaceName && id == getLayoutRes()) {
					(getViewModel() as AdManager).markAdShown(config, id)
					layoutBannerNative.setShown()
					layoutBannerNative.showNative(uiResource)
				}
			}

			is AdIdle -> {}
		}
	}

	fun handleUiResource(
		uiResource : FullscreenAdResource,
		adName : String,
		showAdAction : (Any?) -> Unit
	) {
		when (uiResource) {
			is FullscreenAdResult -> {
				if (uiResource.placeName == adName) {
					if (uiResource.isSuccess) {
						(getViewModel() as AdManager).isFullscreenAdShown = true
						showAdAction(uiResource.data)
					} else {
						when (uiResource.failure) {
							// Every failure kind is deliberately left without action, so nothing
							// is shown.
							AdFailure.NotLoaded, AdFailure.LoadFailed, AdFailure.Disabled, AdFailure.ShowFailed -> {}
						}
					}
				}
			}

			else -> {}
		}
	}

	open fun observeViewModels() {
		LiveDataExtensions.collectFlow(this, (getViewModel() as AdManager).bannerResources) { }
		LiveDataExtensions.collectWhen(this, sharedViewModel.connectionState, Lifecycle.State.RESUMED) { }
		// The host activity must be a BaseFeatureActivity, otherwise this cast throws
		// ClassCastException.
		val activity = requireActivity() as BaseFeatureActivity<*, *, *>
		LiveDataExtensions.collectWhen(this, activity.getFeatureViewModel().uiState, Lifecycle.State.STARTED) { }
		LiveDataExtensions.collectLatestFlow(this, (getViewModel() as AdManager).fullscreenResources) { }
	}

	fun getViewModel() : AdsController {
		return viewModelHolder.value
	}

	final override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Logged on every view creation, including recreation from saved state.
		analyticsManager.logScreen(getArgs().key)
		if (savedInstanceState == null) {
			Log.i("AppScreen", "${javaClass.simpleName} onViewCreated savedInstanceState is null")
		} else {
			Log.i("AppScreen", "${javaClass.simpleName} onViewCreated savedInstanceState is non null")
		}
		if (shouldHandleBackPress()) {
			requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
		}
		ViewCompat.setOnApplyWindowInsetsListener(getBinding().root) { rootView, insets ->
			onApplyWindowInsets(rootView, insets)
		}
		// Order: onViewReady first, then observers, then onSetupViews.
		onViewReady()
		observeViewModels()
		onSetupViews()
	}

	open fun shouldHandleBackPress() : Boolean {
		return backPressEnabled
	}

	open fun navigateBack() {
		getController().popBack()
	}

	final override fun onStart() {
		// The controller learns of the start before super.onStart runs.
		getController().onScreenStarted(getArgs())
		Glide.with(this).onStart()
		super.onStart()
		Log.i("AppScreen", "${javaClass.simpleName} onStart")
	}

	final override fun onConfigurationChanged(newConfig : Configuration) {
		Glide.with(this)
		super.onConfigurationChanged(newConfig)
	}

	override fun onPause() {
		super.onPause()
		Log.i("AppScreen", "${javaClass.simpleName} onPause")
	}

	override fun onResume() {
		super.onResume()
		Log.i("AppScreen", "${javaClass.simpleName} onResume")
	}

	override fun onStop() {
		Glide.with(this).onStop()
		super.onStop()
		Log.i("AppScreen", "${javaClass.simpleName} onStop")
	}

	override fun onDestroyView() {
		super.onDestroyView()
		Log.i("AppScreen", "${javaClass.simpleName} onDestroyView")
		// Ads under the root are destroyed before the views are cleared. getBinding() must still
		// return the binding at this point.
		setupWindowInsets()
		val cachedBinding = getBinding()
		AdViewHelper.clearViews(cachedBinding.root as ViewGroup)
		// A Glide failure here is swallowed so the view teardown still completes.
		try {
			Glide.with(this).onDestroy()
		} catch (ignored : Exception) { }
	}

	final override fun onDestroy() {
		super.onDestroy()
		Log.i("AppScreen", "${javaClass.simpleName} onDestroy")
	}

	fun sendEvent(event : ScreenEvent) {
		getController().sendEvent(event)
	}

	/**
	 * Destroys ads found under the binding root, using the activity and the shared ads controller.
	 */
	open fun setupWindowInsets() {
		val group = getBinding().root as ViewGroup
		AdViewHelper.destroyAds(group, requireActivity(), getViewModel())
	}

	abstract fun getBinding() : ViewBinding

	companion object

	@Inject
	lateinit var remoteConfigLazy : Lazy<RemoteConfig>

	@Inject
	lateinit var analyticsLazy : Lazy<Tracker>

	@Inject
	lateinit var preferencesLazy : Lazy<AppPreferences>

	@Inject
	lateinit var adManagerLazy : Lazy<AdsController>

	@Inject
	lateinit var resourcesLazy : Lazy<AnalyticsManager>

	@Inject
	lateinit var navigatorLazy : Lazy<RemoteConfigRepository>

	@Inject
	lateinit var eventBusLazy : Lazy<NetworkMonitor>

	@Inject
	lateinit var themeLazy : Lazy<ThreadPools>

}
