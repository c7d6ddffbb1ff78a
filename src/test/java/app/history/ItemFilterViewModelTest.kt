/*
 * Tests that the history filter view model splits saved codes into two tabs by kind and narrows a
 * tab to the kinds chosen in it. Three codes are saved through the app's own item code repository,
 * and the view model is built around that same repository object. The test then starts collecting
 * uiState on the view model's own scope and pumps the main looper until the state is a
 * LoadedResult, because the tabs are only filled after that collection. After that it reads and
 * sets primaryCodes and secondaryCodes and checks filterItems for each tab.
 */
package app.history

import androidx.lifecycle.SavedStateHandle
import app.coroutines2.LoadedResult
import app.di.SingletonComponentImpl
import com.elnetra.android.App
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemFilterViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun tearDown() {
        // Removes every FirebaseApp registered against this application after each test, so no
        // instance carries over into the next test's application.
        com.google.firebase.FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun theChosenKindsNarrowATabAndNoneShowsItAll() {
        val component = app.generatedComponent() as SingletonComponentImpl
        // The view model below is given this same repository, so the three codes saved here are
        // the ones it lists.
        val repository = component.itemCodeRepositoryProvider.get()
        val url = ItemCode.UrlCode(CodeType.URL(), "https://example.com", 256, "", false, 1_700_000_000_000, true, "", "https://example.com")
        val text = ItemCode.TextCode(CodeType.TEXT(), "hello", 256, "", false, 1_700_000_100_000, true, "hello")
        val wifi = ItemCode.WifiCode(CodeType.WIFI(), "WIFI:S:home;;", 256, "", false, 1_700_000_200_000, false, "home", "", 0)
        // The saves run to completion before the view model exists, so its first load already sees
        // all three codes.
        runBlocking { listOf(url, text, wifi).forEach { repository.save(it) } }
        val viewModel = ItemFilterViewModel(component.remoteConfigRepositoryProvider.get(), SavedStateHandle(), repository)

        // The tabs are filled once the list is collected, on the main thread.
        viewModel.viewModelScope.launch { viewModel.uiState.collect { } }
        // return@repeat only ends the current pass: once the state is loaded, each remaining pass
        // returns at the check without idling or sleeping. When it never loads, the loop gives up
        // after about 200 passes of 10 ms and the assertions below fail.
        repeat(200) {
            if (viewModel.uiState.value is LoadedResult) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // Each tab lists the kinds it holds, and with none chosen it shows all of its codes.
        assertEquals(listOf(CodeType.TEXT().id, CodeType.URL().id), viewModel.primaryCodes)
        assertEquals(listOf(CodeType.WIFI().id), viewModel.secondaryCodes)
        viewModel.primaryCodes = emptyList()
        viewModel.secondaryCodes = emptyList()
        // With both choices emptied, each tab returns all of its own codes. Text comes before the
        // URL code here, and text also carries the larger sixth constructor argument.
        assertEquals(listOf(text.rawValue, url.rawValue), viewModel.filterItems(0).map { it.rawValue })
        assertEquals(listOf(wifi.rawValue), viewModel.filterItems(1).map { it.rawValue })

        // Chosen kinds keep only the tab's codes of those kinds.
        viewModel.primaryAllItems = viewModel.primaryDisplayed
        viewModel.primaryCodes = listOf(CodeType.URL().id)
        // Choosing only the URL kind leaves one of tab 0's two codes.
        assertEquals(listOf(url.rawValue), viewModel.filterItems(0).map { it.rawValue })
    }
}
