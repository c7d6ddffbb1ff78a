package app.history

import android.os.Looper
import android.view.View
import app.codes.history.CodeHistoryAdapter
import app.di.SingletonComponentImpl
import com.elnetra.android.App
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import createhistory.CreateHistoryFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import scanhistory.ScanHistoryFragment

@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val repository = (app.generatedComponent() as SingletonComponentImpl).itemCodeRepositoryProvider.get()
    private val url = ItemCode.UrlCode(CodeType.URL(), "https://example.com", 256, "", false, 1_700_000_000_000, true, "", "https://example.com")
    private val text = ItemCode.TextCode(CodeType.TEXT(), "hello", 256, "", false, 1_700_000_100_000, true, "hello")
    private val wifi = ItemCode.WifiCode(CodeType.WIFI(), "WIFI:S:home;;", 256, "", false, 1_700_000_200_000, false, "home", "", 0)

    @After
    fun tearDown() {
        com.google.firebase.FirebaseApp.getApps(app).forEach { it.delete() }
    }

    /** Drives the main looper until [done], while the lists are diffed and stored off it. */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    private fun CodeHistoryAdapter.rows() = differ.currentList

    @Test
    fun listsSavedCodesAndStoresFavouriteAndDelete() {
        runBlocking { listOf(url, text, wifi).forEach { repository.save(it) } }
        val activity = Robolectric.buildActivity(MainHostActivity::class.java).setup().get()
        val history = HistoryFragment()
        activity.supportFragmentManager.beginTransaction().add(activity.binding.root.id, history).commitNow()
        val scanPage = { history.childFragmentManager.fragments.filterIsInstance<ScanHistoryFragment>().single() }
        val createPage = { history.childFragmentManager.fragments.filterIsInstance<CreateHistoryFragment>().single() }
        waitFor { history.childFragmentManager.fragments.size == 2 && scanPage().itemCodeAdapter.itemCount == 2 &&
            createPage().itemCodeAdapter.itemCount == 1 }

        // Scanned codes on the first page, newest first; created ones on the second.
        assertEquals(listOf(text.rawValue, url.rawValue), scanPage().itemCodeAdapter.rows().map { it.rawValue })
        assertEquals(listOf(wifi.rawValue), createPage().itemCodeAdapter.rows().map { it.rawValue })

        // Opening a code and starring it on its result stores the star, and the list shows it.
        history.openItemCode(url, scanPage().screenType)
        waitFor { history.viewModel.currentCode == url }
        history.viewModel.toggleFavorite { }
        waitFor { scanPage().itemCodeAdapter.rows().any { it.rawValue == url.rawValue && it.favorite } }
        assertTrue(runBlocking { repository.allFlow.first() }.single { it.rawValue == url.rawValue }.favorite)
        val list = scanPage().binding.rcvScanHistory
        val urlRow = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, urlRow.findViewById<View>(com.elnetra.featuremain.R.id.imgFav).visibility)

        // A long press starts selecting; delete asks first and then removes the code from storage.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        assertEquals(listOf(text.rawValue), scanPage().itemCodeAdapter.selectedItems.map { it.rawValue })
        history.binding.layoutToolbar.ivRight.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = history.childFragmentManager.fragments.filterIsInstance<app.dialog.PermissionDeniedDialog>().single()
        dialog.requireView().findViewById<View>(com.elnetra.featuremain.R.id.tvAllow).performClick()
        waitFor { scanPage().itemCodeAdapter.itemCount == 1 }

        assertEquals(listOf(url.rawValue), scanPage().itemCodeAdapter.rows().map { it.rawValue })
        assertEquals(setOf(url.rawValue, wifi.rawValue), runBlocking { repository.allFlow.first() }.map { it.rawValue }.toSet())
    }
}
