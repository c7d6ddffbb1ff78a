/*
 * Abstract home-screen view model: subclasses supply loadContent, emit pushes UI events into a
 * shared flow, effects starts at HomeState.Initial(0), and the current screen is kept in
 * SavedStateHandle so it can be restored.
 */
package app.coroutines2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import remoteconfig.RemoteConfigRepository
import uievent.UiEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import app.screen.ScreenName
import viewmodel.BaseViewModel

abstract class HomeViewModel(
	protected val repository: RemoteConfigRepository,
	private val savedState: SavedStateHandle
) : BaseViewModel() {

	var isLoading = false
	var lastEvent: UiEvent? = null
	var hasError = false
	private var currentScreen: ScreenName? = ScreenName.HOME

	abstract fun loadContent()

	private val _sharedState by lazy { repository.getAppRawConfig() }
	private val _events = MutableSharedFlow<UiEvent>()
	override val events = _events.asSharedFlow()
	private val _effects = MutableStateFlow(HomeState.Initial(0))
 val effects = _effects.asStateFlow()
	var isInitial = true

	fun emit(event: UiEvent) {
		// With no replay or buffer, emit suspends until subscribers take the event, so it runs in
		// a launched coroutine; events with no subscriber are dropped.
		viewModelScope.launch { _events.emit(event) }
	}

	init {
		// Restore the last shown screen, falling back to HOME
		setCurrentScreen(savedState.get<ScreenName>("KEY_CURRENT_SCREEN") ?: ScreenName.HOME)
	}

	fun setCurrentScreen(value: ScreenName) {
		currentScreen = value
		// Writing the key lets the init block restore the last screen set here.
		savedState["KEY_CURRENT_SCREEN"] = value
	}

	companion object {
		const val INITIAL_STATE = 0
	}
}
