package com.elnetra.featuremain.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnetra.featuremain.data.ItemCode
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import navigation.NavigationResult
import app.sessions.datastore.AppPreferences
import remoteconfig.RemoteConfigRepository
import repository.ItemCodeRepository
import resultstate.ResultState
import app.coroutines2.HomeViewModel
import viewmodel.ItemCodeAdded
import viewmodel.ItemCodeUiState

@HiltViewModel
class MainViewModel @Inject constructor(
    handle: SavedStateHandle,
    remoteConfigRepository: RemoteConfigRepository,
    private val appPreferences: AppPreferences,
    private val itemCodeRepository: ItemCodeRepository

) : HomeViewModel(remoteConfigRepository, handle) {
    var isLoading2: Boolean = false
    /**
     * Sends a Back event as soon as the view model initializes.
     */
    override fun onInitialize() {
        sendEvent(MainEvent.Back)
    }

    var text: String = ""
    var navigationResult: NavigationResult = NavigationResult.None

    /**
     * With no replay, events emitted while nothing is collecting are lost.
     */
    private val eventChannel = MutableSharedFlow<MainEvent>()
    val events: SharedFlow<MainEvent> = eventChannel.asSharedFlow()

    private val _state = MutableStateFlow<ItemCodeUiState<ItemCode>>(
        ItemCodeUiState.Idle(0)
    )
    val state: StateFlow<ItemCodeUiState<ItemCode>> = _state.asStateFlow()

    var title: String? = null
    var subtitle: String? = null
    var timestamp: Long = 0
    var isSaved = false
    var isEdited = false
    val itemCodes = ArrayList<ItemCode>()
    /**
     * Returns Unknown unless the last state is ItemCodeAdded. The data is cast to ItemCode without
     * a check.
     */
    val currentCode: ItemCode
        get() {
            val uiState = state.value
            return if (uiState is ItemCodeAdded<*>) uiState.data as ItemCode else ItemCode.Unknown()
        }

    /**
     * State is set to the item the repository returns, not to the argument, so values the
     * repository assigns are what observers see.
     */
    suspend fun saveItemCode(
        itemCode: ItemCode
    ) {
        val itemCode = itemCodeRepository.saveItemCode(itemCode)
        _state.value = ItemCodeAdded(itemCode)
    }


    val itemCodeState = MutableStateFlow<ItemCodeUiState<ItemCode>>(ItemCodeUiState.Idle(0))
    val itemCodeFlow = itemCodeState.asStateFlow()

    /**
     * Runs in viewModelScope, so the action is cancelled when the view model is cleared.
     */
    fun handleAction(action: suspend () -> Unit) {
        viewModelScope.launch {
            action()
        }
    }


    private val _resultCode = MutableStateFlow<ResultState>(ResultState.Empty)
    val resultFlow = _resultCode.asStateFlow()



    val uiEventChannel = MutableSharedFlow<MainEvent>()
    val uiEvents = uiEventChannel.asSharedFlow()

    companion object {
    }

}
