package app.coroutines2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.MultiCaseSuspendLambda
import app.provider.WrappedSupplier
import config.RemoteConfigRepository
import event.HomeEvent
import kotlinx.coroutines.launch
import lp.q0_2
import lp.r0_2
import lp.x0_2
import app.screen.ScreenName

abstract class HomeViewModel(
	protected val repository: RemoteConfigRepository,
	private val savedState: SavedStateHandle
) : ViewModel() {

	var isLoading = false
	var lastEvent: HomeEvent? = null
	var hasError = false
	private var currentScreen: ScreenName? = ScreenName.HOME

	abstract fun loadContent()

	private val _sharedState by lazy(WrappedSupplier(2, this))
	private val _events = x0_2.a(7)
	val events = q0_2(_events)
	private val _effects = x0_2.b(HomeState.Initial(0))
 val effects = r0_2(_effects)
	var isInitial = true

	fun emit(event: HomeEvent) {
		// Runs in viewModelScope, so pending emits are cancelled when the ViewModel is cleared.
		// Each call launches its own coroutine.
		viewModelScope.launch(block = MultiCaseSuspendLambda(this, event, null, 4))
	}

	init {
		// Restore the last shown screen, falling back to HOME
		setCurrentScreen(savedState.get<ScreenName>("KEY_CURRENT_SCREEN") ?: ScreenName.HOME)
	}

	/**
	 * This writes through to savedState so the screen survives process recreation. The key must
	 * match the one read in init.
	 */
	fun setCurrentScreen(value: ScreenName) {
		currentScreen = value
		savedState["KEY_CURRENT_SCREEN"] = value
	}

	companion object {
		const val INITIAL_STATE = 0
	}
}
