package app.history

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.elnetra.featuremain.data.ItemCode
import app.coroutines2.HomeViewModel
import coroutines2.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import event.ScreenEvent
import item.ItemCodeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import lp.x0_2
import remoteconfig.RemoteConfigRepository
import xl.z_2

@HiltViewModel
class ItemFilterViewModel @Inject constructor(
    remoteConfigRepository: RemoteConfigRepository,
    handle: SavedStateHandle,
    itemCodeRepository: ItemCodeRepository,
) : HomeViewModel(remoteConfigRepository, handle) {
    
    /**
     * Only re-triggers the combine below; the lambda ignores its value.
     */
    private val tabIndexState = MutableStateFlow(0L)
    private val tabIndex: StateFlow<Long> = tabIndexState.asStateFlow()
    
    private val eventFlow = x0_2.a(6)
    val events = eventFlow
    
    private val primaryItemsState = MutableStateFlow<List<ItemCode>>(emptyList())
    val primaryItems: StateFlow<List<ItemCode>> = primaryItemsState.asStateFlow()
    
    private val secondaryItemsState = MutableStateFlow<List<ItemCode>>(emptyList())
    val secondaryItems: StateFlow<List<ItemCode>> = secondaryItemsState.asStateFlow()
    
    var primaryEnabled: Boolean = false
    var secondaryEnabled: Boolean = false
    var primaryCodes: List<String> = emptyList()
    var secondaryCodes: List<String> = emptyList()
    var primaryDisplayed: List<ItemCode> = emptyList()
        set(value) {
            // Assigning publishes the list to primaryItems observers.
            primaryItemsState.value = value
        }
    var secondaryDisplayed: List<ItemCode> = emptyList()
        set(value) {
            secondaryItemsState.value = value
        }
    var primaryAllItems: List<ItemCode> = emptyList()
    var secondaryAllItems: List<ItemCode> = emptyList()
    
    private val allItems = ArrayList<ItemCode>()
    
    /**
     * Each emission refills allItems. SharingStarted.Lazily starts only on the first collector, so
     * allItems stays empty until uiState is collected.
     */
    val uiState: StateFlow<UiState> = combine(itemCodeRepository.allFlow, tabIndex) { items, _ ->
            allItems.clear()
            allItems.addAll(items)
            // Reports the repository item count; uiState holds Idle(0) until the first emission.
            UiState.Idle(items.size)
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, UiState.Idle(0))
    
    /**
     * Filter items for the given tab
     * @param selectedTab 0 for Primary, any other value for Secondary
     * @return Filtered items based on tab selection and the selected codes
     */
    fun filterItems(selectedTab: Int): ArrayList<ItemCode> {
        // Any value other than 0, including negatives, selects the secondary tab.
        return when (selectedTab) {
            0 -> { // Primary tab
                // With no codes selected, fall back to every item in allItems where isScanCode is
                // true.
                if (primaryCodes.isEmpty()) {
                    z_2.a0(z_2.O(allItems.filter { it.isScanCode }))
                } else {
                    // Selected codes filter primaryAllItems, not allItems, by matching
                    // valueType.key.
                    val filtered = z_2.a0(primaryAllItems.filter { 
                        primaryCodes.contains(it.valueType.key) 
                    })
                    filtered
                }
            }
            else -> { // Secondary tab
                // Same fallback, taking the items where isScanCode is false.
                if (secondaryCodes.isEmpty()) {
                    z_2.a0(z_2.O(allItems.filter { !it.isScanCode }))
                } else {
                    val filtered = z_2.a0(secondaryAllItems.filter { 
                        secondaryCodes.contains(it.valueType.key) 
                    })
                    filtered
                }
            }
        }
    }
    
    override fun loadContent() {
        sendEvent(ScreenEvent.Load)
    }
}
