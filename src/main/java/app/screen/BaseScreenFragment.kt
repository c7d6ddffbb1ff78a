/*
 * Base fragment for screens: it logs each screen view, sends back presses to the controller,
 * passes window insets to subclasses, and shows or hides ad containers only for ad resources aimed
 * at this screen. Services arrive as injected Dagger Lazy fields and are resolved on first read
 * through Kotlin lazy holders. The final onViewCreated fixes the setup order, and onDestroyView
 * destroys ad views, unbinds drawables and stops Glide for the fragment.
 */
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
import app.screen.event.BackEvent
import app.coroutines2.HomeViewModel
import app.resources.NetworkMonitor
import app.sessions.datastore.AppPreferences
import com.bumptech.glide.Glide
import com.elnetra.base.customviews.ads.BannerNativeContainerLayout
import com.elnetra.base.ui.BaseFeatureActivity
import dagger.Lazy
import ads.AdManager
import adsettings.AdsSettings
import adstate.AdHidden
import adstate.AdIdle
import adstate.BannerUiResource
import adstate.BannerLoaded
import adstate.BannerLoading
import adstate.FullscreenAdResource
import adstate.FullscreenAdState
import adstate.FullscreenUiResource
import adstate.NativeLoaded
import adstate.NativeLoading
import analytics.AnalyticsManager
import consent.ConsentManager
import extensions.destroyAdViews
import extensions.unbindDrawables
import javax.inject.Inject
import remoteconfig.RemoteConfigRepository
import uievent.UiEvent
import util.threading.ThreadPools
import viewext.setGone
import viewext.setShown

/**
 * Subclasses supply controller, args, binding and onApplyWindowInsets; binding is read in
 * onViewCreated and onDestroyView, so it must return a live binding whenever the view exists.
 */
abstract class BaseScreenFragment(contentLayoutId : Int) : Fragment(contentLayoutId) {
	val backPressEnabled : Boolean = true

	/**
	 * The callback is enabled from the start and calls navigateBack, so subclasses change back
	 * behaviour by overriding navigateBack rather than the callback.
	 */
	private val backPressCallback = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			navigateBack()
		}
	}

	var active = true
	open fun onSetupListeners() {}
	open fun onSetupViews() {}
	/**
	 * Whatever this returns becomes the result of the insets listener installed on binding.root.
	 */
	abstract fun onApplyWindowInsets(rootView : View, insets : WindowInsetsCompat) : WindowInsetsCompat

	abstract val controller : HomeViewModel
	abstract val args : ScreenName

	// Screen id that ad ui resources must match to be shown here
	open fun getLayoutRes() : Int {
		// With this default, only ad resources whose position is 0 match this screen.
		return 0
	}

	open fun onViewReady() {}

	/**
	 * Each holder calls Dagger Lazy.get() on first read only; reading one before injection throws,
	 * because the backing fields are lateinit.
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

	/**
	 * Every branch acts only when both the ad place name and the position match this screen. For
	 * example, a BannerLoaded for the place passed in here with position 0 renders on a screen
	 * whose getLayoutRes() is 0, and is ignored elsewhere. Loading states size and show the
	 * container early, and AdHidden hides it.
	 */
	fun bindBannerAd(
		layoutBannerNative : BannerNativeContainerLayout,
		uiResource : BannerUiResource,
		adPlaceName : String
	) {
		when (uiResource) {
			is BannerLoading -> {
				if (uiResource.config.adPlaceName == adPlaceName && uiResource.position == getLayoutRes()) {
					layoutBannerNative.setAdSize(uiResource.config)
					layoutBannerNative.setShown()
				}
			}

			is NativeLoading -> {
				if (uiResource.config.adPlaceName == adPlaceName && uiResource.position == getLayoutRes()) {
					layoutBannerNative.setAdSize(uiResource.config)
					layoutBannerNative.setShown()
				}
			}

			is AdHidden -> {
				if (uiResource.adPlaceName == adPlaceName && uiResource.position == getLayoutRes()) {
					layoutBannerNative.setGone()
				}
			}

			is BannerLoaded -> {
				val id = uiResource.position
				val config = uiResource.config
				if (config.adPlaceName == adPlaceName && id == getLayoutRes()) {
					// The shown ad is reported to adManager with its config and position before it
					// is rendered.
					adManager.markAdShown(config, id)
					layoutBannerNative.setShown()
					layoutBannerNative.showBanner(uiResource)
				}
			}

			is NativeLoaded -> {
				val id = uiResource.position
				val config = uiResource.config
				if (config.adPlaceName == adPlaceName && id == getLayoutRes()) {
					adManager.markAdShown(config, id)
					layoutBannerNative.setShown()
					layoutBannerNative.showNative(uiResource)
				}
			}

			is AdIdle -> {}
		}
	}

	/**
	 * Only a finished resource whose adPlaceName equals adName has an effect: it sets
	 * hasShownFullscreenAd, then passes the result to showAdAction; unfinished states and other
	 * resource types change nothing.
	 */
	fun handleUiResource(
		uiResource : FullscreenUiResource,
		adName : String,
		showAdAction : (Any?) -> Unit
	) {
		when (uiResource) {
			is FullscreenAdResource -> {
				if (uiResource.adPlaceName == adName) {
					if (uiResource.isFinished) {
						adManager.hasShownFullscreenAd = true
						showAdAction(uiResource.result)
					} else {
						when (uiResource.state) {
							FullscreenAdState.Idle, FullscreenAdState.Loading, FullscreenAdState.Failed, FullscreenAdState.Showing -> {}
						}
					}
				}
			}

			else -> {}
		}
	}

	open fun observeViewModels() {
		LiveDataExtensions.collectFlow(this, adManager.adState) { }
		LiveDataExtensions.collectWhen(this, sharedViewModel.networkFlow, Lifecycle.State.RESUMED) { }
		// The cast throws ClassCastException if the host activity is not a BaseFeatureActivity.
		val activity = requireActivity() as BaseFeatureActivity<*, *, *>
		LiveDataExtensions.collectWhen(this, activity.viewModel.events, Lifecycle.State.STARTED) { }
		LiveDataExtensions.collectLatestFlow(this, adManager.adEvents) { }
	}

	val adManager : AdManager
		get() = viewModelHolder.value

	/**
	 * Setup runs in this order: log the screen, register the back callback, install the insets
	 * listener, then onViewReady, observeViewModels and onSetupViews.
	 */
	final override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		analyticsManager.logScreen(args.key)
		if (savedInstanceState == null) {
			Log.i("AppScreen", "${javaClass.simpleName} onViewCreated savedInstanceState is null")
		} else {
			Log.i("AppScreen", "${javaClass.simpleName} onViewCreated savedInstanceState is non null")
		}
		if (shouldHandleBackPress()) {
			// Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
			// recreated view does not register a second copy.
			requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
		}
		ViewCompat.setOnApplyWindowInsetsListener(binding.root) { rootView, insets ->
			onApplyWindowInsets(rootView, insets)
		}
		onViewReady()
		observeViewModels()
		onSetupViews()
	}

	open fun shouldHandleBackPress() : Boolean {
		return backPressEnabled
	}

	open fun navigateBack() {
		controller.emit(BackEvent.BackPress.INSTANCE)
	}

	final override fun onStart() {
		// The current screen is set before super.onStart, and Glide requests for this fragment
		// resume.
		controller.setCurrentScreen(args)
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
		// Glide requests for this fragment pause before the fragment itself stops.
		Glide.with(this).onStop()
		super.onStop()
		Log.i("AppScreen", "${javaClass.simpleName} onStop")
	}

	override fun onDestroyView() {
		super.onDestroyView()
		Log.i("AppScreen", "${javaClass.simpleName} onDestroyView")
		// This destroys the ad views under the root before the drawables are unbound.
		setupWindowInsets()
		val cachedBinding = binding
		(cachedBinding.root as ViewGroup).unbindDrawables()
		// Any exception from Glide teardown is swallowed, so onDestroyView still finishes.
		try {
			Glide.with(this).onDestroy()
		} catch (ignored : Exception) { }
	}

	final override fun onDestroy() {
		super.onDestroy()
		Log.i("AppScreen", "${javaClass.simpleName} onDestroy")
	}

	fun sendEvent(event : UiEvent) {
		controller.emit(event)
	}

	open fun setupWindowInsets() {
		val group = binding.root as ViewGroup
		// requireActivity throws if the fragment is no longer attached when this runs.
		group.destroyAdViews(requireActivity(), adManager)
	}

	abstract val binding : ViewBinding

	companion object

	/**
	 * All the Lazy fields below must be injected before any holder above is first read.
	 */
	@Inject
	lateinit var remoteConfigLazy : Lazy<AdsSettings>

	@Inject
	lateinit var analyticsLazy : Lazy<ConsentManager>

	@Inject
	lateinit var preferencesLazy : Lazy<AppPreferences>

	@Inject
	lateinit var adManagerLazy : Lazy<AdManager>

	@Inject
	lateinit var resourcesLazy : Lazy<AnalyticsManager>

	@Inject
	lateinit var navigatorLazy : Lazy<RemoteConfigRepository>

	@Inject
	lateinit var eventBusLazy : Lazy<NetworkMonitor>

	@Inject
	lateinit var themeLazy : Lazy<ThreadPools>

}
