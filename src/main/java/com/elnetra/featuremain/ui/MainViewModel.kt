package com.elnetra.featuremain.ui

import android.content.Context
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
import app.screen.event.BackEvent
import app.screen.event.FromScreenEvent
import app.feature.OpenResultScreen
import app.feature.toggleItem
import app.screen.ScreenName
import com.elnetra.featuremain.data.FormatOfCode
import app.sessions.datastore.AppPreferences
import remoteconfig.RemoteConfigRepository
import app.repository.ItemCodeRepository
import app.camera3.CodeImageState
import app.coroutines2.HomeState
import app.coroutines2.LoadedResult
import app.coroutines2.HomeViewModel

@HiltViewModel
class MainViewModel @Inject constructor(
    handle: SavedStateHandle,
    remoteConfigRepository: RemoteConfigRepository,
    val appPreferences: AppPreferences,
    val itemCodeRepository: ItemCodeRepository

) : HomeViewModel(remoteConfigRepository, handle) {
    var isLoading2: Boolean = false
    /**
     * Sends a Back event as soon as the view model initializes.
     */
    override fun loadContent() {
        emit(BackEvent.BackPress.INSTANCE)
    }

    var text: String = ""
    var navigationResult: BackEvent = BackEvent.BackPress.INSTANCE

    /**
     * With no replay, events emitted while nothing is collecting are lost.
     */
    private val eventChannel = MutableSharedFlow<MainEvent>()
    val mainEvents: SharedFlow<MainEvent> = eventChannel.asSharedFlow()

    val _state = MutableStateFlow<HomeState<ItemCode>>(
        HomeState.Initial(0)
    )
    val state: StateFlow<HomeState<ItemCode>> = _state.asStateFlow()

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
            return if (uiState is LoadedResult<*>) uiState.data as ItemCode else ItemCode.Unknown()
        }

    /**
     * State is set to the item the repository returns, not to the argument, so values the
     * repository assigns are what observers see.
     */
    suspend fun saveItemCode(
        itemCode: ItemCode
    ) {
        val itemCode = itemCodeRepository.saveItemCode(itemCode)
        _state.value = LoadedResult(itemCode)
    }


    val itemCodeState = MutableStateFlow<HomeState<List<ItemCode>>>(HomeState.Initial(0))
    val itemCodeFlow = itemCodeState.asStateFlow()

    /**
     * Runs in viewModelScope, so the action is cancelled when the view model is cleared.
     */
    fun handleAction(action: suspend () -> Unit) {
        viewModelScope.launch {
            action()
        }
    }


    private val _resultCode = MutableStateFlow<CodeImageState>(CodeImageState.Loading)
    val resultFlow = _resultCode.asStateFlow()

    // region creA
    /** The created code's image file is written (Ready) or could not be (Failed). */
    fun onCodeImage(result: result.BitmapResult) {
        _resultCode.value = if (result is result.BitmapResult.Success) CodeImageState.Ready else CodeImageState.Failed
    }
    // endregion creA

    // region creB
    /** The contact picked for a phone form (number and name); null until one is picked. */
    val phoneNumber = MutableStateFlow<app.camera3.ContactData?>(null)

    fun setContactData(contact: app.camera3.ContactData) {
        phoneNumber.value = contact
    }
    // endregion creB

    // region loc
    fun reactToEvent(event: uievent.UiEvent) = emit(event)
    // endregion loc

    // region resgen
    /** Loads the view model's content again: its Back event leaves the result screen. */
    fun reload() = loadContent()
    // endregion resgen



    val uiEventChannel = MutableSharedFlow<HomeState<Int>>()
    val uiEvents = uiEventChannel.asSharedFlow()

    var isTorchOn = false
    var isBatchScan = false

    /** Where the result screen showing now was opened from. */
    var scanMode: FromScreenEvent = FromScreenEvent.FromScreenScan.INSTANCE

    fun toggleFavorite(onSuccess: (Boolean) -> Unit) {
        handleAction { toggleItem(onSuccess) }
    }

    /** Leaves the result screen the way its opener asked: back, or back to home. */
    fun navigateBack() {
        emit(navigationResult)
    }

    /** Saves a created code and opens its result screen; back from there goes home. */
    suspend fun createCode(itemCode: ItemCode, formatOfCode: FormatOfCode) {
        saveItemCode(itemCode)
        emit(
            OpenResultScreen(
                ScreenName.RESULT_CREATE,
                true,
                FromScreenEvent.FromScreenCreate.INSTANCE,
                BackEvent.BackToMain.INSTANCE
            )
        )
    }

    /**
     * Saves the codes a scan found, counts the scan and opens the result of the last one; the camera
     * scans again when the home screen is back. In batch mode it lists them and scans on.
     */
    suspend fun saveItemCodes(items: List<ItemCode>, context: Context, appPreferences: AppPreferences) {
        items.forEach { saveItemCode(it) }
        appPreferences.countScanQR = appPreferences.countScanQR + 1
        if (isBatchScan) {
            isLoading = false
            // Batch scan: each new code joins the session's list, counted in the batch bar.
            items.filter { code -> itemCodes.none { it.rawValue == code.rawValue } }.forEach { itemCodes.add(it) }
            itemCodeState.value = LoadedResult(itemCodes.toList())
            return
        }
        scanMode = FromScreenEvent.FromScreenScanPhoto.INSTANCE
        emit(OpenResultScreen(ScreenName.RESULT_SCAN, false, FromScreenEvent.FromScreenScanPhoto.INSTANCE))
    }

    companion object {
    }

}
