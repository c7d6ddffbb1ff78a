/*
 * Holds the item lists and tab selection behind a tabbed filter screen. uiState combines the
 * repository's item flow with the tab index: each emission refills the allItems cache and then
 * passes the view model and items to SelectionUpdater, whose result becomes the state. The per-tab
 * displayed lists write through to their read-only StateFlows. filterItems chooses a tab's items,
 * either by the scanCode flag or by the selected value-type codes.
 */
package app.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnetra.featuremain.data.ItemCode
import app.coroutines2.HomeViewModel
import app.coroutines2.HomeState
import dagger.hilt.android.lifecycle.HiltViewModel
import uievent.HomeUiEvent
import uievent.UiEvent
import app.repository.ItemCodeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import remoteconfig.RemoteConfigRepository

@HiltViewModel
class ItemFilterViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle,
    itemCodeRepository: ItemCodeRepository,
) : HomeViewModel(remoteConfigRepository, handle) {
    
    /**
     * Starts at 0, the primary tab, and each new value re-runs the combine in uiState.
     */
    private val tabIndexState = MutableStateFlow(0L)
    val tabIndex: StateFlow<Long> = tabIndexState.asStateFlow()
    
    private val eventFlow = MutableSharedFlow<UiEvent>()
    override val events = eventFlow
    
    private val primaryItemsState = MutableStateFlow<List<ItemCode>>(emptyList())
    val primaryItems: StateFlow<List<ItemCode>> = primaryItemsState.asStateFlow()
    
    private val secondaryItemsState = MutableStateFlow<List<ItemCode>>(emptyList())
    val secondaryItems: StateFlow<List<ItemCode>> = secondaryItemsState.asStateFlow()
    
    var primaryEnabled: Boolean = false
    var secondaryEnabled: Boolean = false
    var primaryCodes: List<Long> = emptyList()
    var secondaryCodes: List<Long> = emptyList()
    /**
     * Every assignment also updates primaryItemsState, so collectors of primaryItems see the new
     * list.
     */
    var primaryDisplayed: List<ItemCode> = emptyList()
        set(value) {
            field = value
            primaryItemsState.value = value
        }
    var secondaryDisplayed: List<ItemCode> = emptyList()
        set(value) {
            field = value
            secondaryItemsState.value = value
        }
    var primaryAllItems: List<ItemCode> = emptyList()
    var secondaryAllItems: List<ItemCode> = emptyList()
    
    /**
     * Refilled on every upstream emission, and filterItems reads it when a tab has no selected
     * codes.
     */
    val allItems = ArrayList<ItemCode>()
    var isAllSelected = false
    val selectedItems = MutableSharedFlow<List<ItemCode>>()
    val historyItems = itemCodeRepository.allFlow
    
    /**
     * The tab value is ignored and only triggers recomputation. Lazily starts on the first
     * collector, and the state stays HomeState.Initial(0) until then.
     */
    val uiState: StateFlow<HomeState<List<ItemCode>>> = combine(itemCodeRepository.allFlow, tabIndex) { items, _ ->
            allItems.clear()
            allItems.addAll(items)
            SelectionUpdater(this, items).update()
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, HomeState.Initial(0))
    
    /**
     * Filter items for the given tab
     * @param selectedTab 0 for Primary, any other value for Secondary
     * @return Filtered items based on tab selection and the selected codes
     */
    fun filterItems(selectedTab: Int): ArrayList<ItemCode> {
        return when (selectedTab) {
            0 -> { // Primary tab
                // With no codes, filterItems falls back to every cached item whose scanCode is
                // true. Otherwise it filters primaryAllItems, not allItems: codes [3, 7] keep
                // items whose valueType.id is 3 or 7.
                if (primaryCodes.isEmpty()) {
                    ArrayList(allItems.filter { it.scanCode })
                } else {
                    val filtered = ArrayList(primaryAllItems.filter { 
                        primaryCodes.contains(it.valueType.id) 
                    })
                    filtered
                }
            }
            else -> { // Secondary tab
                // This mirrors the primary branch but keeps items whose scanCode is false.
                if (secondaryCodes.isEmpty()) {
                    ArrayList(allItems.filter { !it.scanCode })
                } else {
                    val filtered = ArrayList(secondaryAllItems.filter { 
                        secondaryCodes.contains(it.valueType.id) 
                    })
                    filtered
                }
            }
        }
    }
    
    override fun loadContent() {
        emit(HomeUiEvent.LoadAdsEvent)
    }
}
