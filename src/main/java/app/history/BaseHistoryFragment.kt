package app.history

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.codec.LiveDataExtensions
import app.coroutines2.HomeViewModel
import app.di.ActivityComponentImpl
import app.screen.BaseScreenFragment
import app.screen.ScreenName
import app.sessions.datastore.AppPreferences
import util.threading.ThreadPools
import viewmodel.BaseViewModel

/**
 * Base of the main screens. Subclasses supply the binding, view model and screen name, and hook
 * in through setupViews, setupListeners and observeViewModel; [screenPosition] is the position
 * that ad ui resources must carry to be shown on this screen.
 */
abstract class BaseHistoryFragment(contentLayoutId: Int, private val screenPosition: Int = 0) :
    BaseScreenFragment(contentLayoutId) {
    private var injected = false

    abstract val viewModel: BaseViewModel
    abstract val screenType: ScreenName

    // Every screen's view model is a HomeViewModel, which the base drives on start and back.
    final override val controller: HomeViewModel
        get() = viewModel as HomeViewModel

    final override val args: ScreenName
        get() = screenType

    val appPreferences: AppPreferences
        get() = settingsViewModel

    val threadPools: ThreadPools
        get() = themeLazy.get()

    override fun getLayoutRes(): Int = screenPosition

    open fun setupViews() {}
    open fun setupListeners() {}
    open fun observeViewModel() {}

    // Requests the screen's ad placements before its observers bind them.
    open fun registerFragmentResults() {}

    open fun updateWhenNetworkConnected() {}

    // A page inside another screen returns false: its host handles back.
    open fun isFullscreen(): Boolean = true

    open fun handleBackPress() {
        super.navigateBack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            ActivityComponentImpl.of(requireActivity()).injectScreenFragment(this)
        }
    }

    override fun onViewReady() {
        registerFragmentResults()
    }

    override fun observeViewModels() {
        super.observeViewModels()
        observeViewModel()
        LiveDataExtensions.collectWhen(this, sharedViewModel.networkFlow, Lifecycle.State.RESUMED) { connected ->
            if (connected) updateWhenNetworkConnected()
        }
    }

    override fun onSetupViews() {
        setupViews()
        setupListeners()
    }

    override fun shouldHandleBackPress(): Boolean = isFullscreen()

    override fun navigateBack() {
        handleBackPress()
    }
}
