/*
 * Drives the history screen of the full MainActivity through its real views under Robolectric's
 * paused looper. Before each test, three codes are saved through the app's repository. Each test
 * then taps the home screen's History entry and reads the scan tab's RecyclerView rows by their
 * tvResult text. Helper methods open the history, find rows, apply the filter sheet and read the
 * database file, so tests check both the list and storage. The tests cover order, filtering,
 * deleting a selection, favouriting from the result screen and opening a result with its image
 * written.
 */
package app.history

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.camera3.CodeImageState
import app.di.SingletonComponentImpl
import app.dialog.PermissionDeniedDialog
import app.resultscan.ResultScanFragmentBase
import app.qrcreate.CreateQRCodeFragment
import com.elnetra.android.App
import com.elnetra.android.AppDriver
import com.elnetra.featuremain.R
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainActivity
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.LooperMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import scanhistory.ScanHistoryFragment

/** History from the home screen's tap, driven by the user's taps: list, filter, delete, favourite, open. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class HistoryFlowTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * The sixth argument rises by 100,000 from hello to world to url, which is the order the
     * newest-first list reverses.
     */
    private val hello = ItemCode.TextCode(CodeType.TEXT(), "hello", 256, "", false, 1_700_000_000_000, true, "hello")
    private val world = ItemCode.TextCode(CodeType.TEXT(), "world", 256, "", false, 1_700_000_100_000, true, "world")
    /**
     * The URL code's raw value is the address itself, and that is the text its row shows.
     */
    private val url = ItemCode.UrlCode(CodeType.URL(), "https://example.com", 256, "", false, 1_700_000_200_000, true, "", "https://example.com")

    /** Three scanned codes of two kinds, stored through the app's own repository. */
    @Before
    fun saveCodes() {
        // Each test starts with these three codes stored.
        val repository = (app.generatedComponent() as SingletonComponentImpl).itemCodeRepositoryProvider.get()
        // runBlocking makes all three saves finish before any activity is built.
        runBlocking { listOf(hello, world, url).forEach { repository.save(it) } }
    }

    @After
    fun tearDown() {
        // FirebaseApp instances live in a process-wide registry, so each one is deleted to keep it
        // from carrying into the next test.
        com.google.firebase.FirebaseApp.getApps(app).forEach { it.delete() }
    }

    /** Runs the main looper, its clock too, until [done], while lists are diffed and stored off it. */
    private fun waitFor(done: () -> Boolean) {
        // Runs up to 300 rounds, each advancing the looper clock by 50 ms, checking done, then
        // sleeping 10 ms of real time. If time runs out it returns quietly, leaving the assertions
        // that follow to fail.
        repeat(300) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * Creates, starts and resumes a fresh MainActivity without AppDriver's start flow.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The home screen's History tap. */
    private fun MainActivity.openHistory(count: Int = 3): HistoryFragment {
        // Waits until the home screen shows the History entry.
        waitFor { findViewById<View>(R.id.tvHistory)?.isShown == true }
        findViewById<View>(R.id.tvHistory).performClick()
        // Then waits until the scan tab's adapter holds count items; count defaults to the three
        // saved codes.
        waitFor { scanPage(this)?.itemCodeAdapter?.itemCount == count }
        // single() fails if there is not exactly one HistoryFragment.
        return supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
    }

    /**
     * Returns the ScanHistoryFragment among HistoryFragment's child fragments, or null while
     * either is missing or the page's view is not yet created.
     */
    private fun scanPage(activity: MainActivity) = activity.supportFragmentManager.fragments
        .filterIsInstance<HistoryFragment>().singleOrNull()
        ?.childFragmentManager?.fragments?.filterIsInstance<ScanHistoryFragment>()?.singleOrNull()
        ?.takeIf { it.view != null }

    /**
     * Reads only the rows attached to the RecyclerView, in child order.
     */
    private fun rows(activity: MainActivity): List<String> {
        val list = scanPage(activity)!!.binding.rcvScanHistory
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvResult).text.toString() }
    }

    /**
     * single() fails unless exactly one attached row shows this text.
     */
    private fun row(activity: MainActivity, text: String): View {
        val list = scanPage(activity)!!.binding.rcvScanHistory
        return (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tvResult).text.toString() == text }
    }

    /**
     * Depth-first search, starting with v itself, for the first TextView whose text equals text.
     */
    private fun findText(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The filter icon, the kinds picked by their titles, then apply. */
    private fun filter(activity: MainActivity, history: HistoryFragment, vararg titles: Int) {
        // ivRightThree on the history toolbar opens the filter bottom sheet as a child fragment.
        history.binding.layoutToolbar.ivRightThree.performClick()
        waitFor { history.childFragmentManager.fragments.any { it is FilterBottomSheetFragment && it.view != null } }
        val sheet = history.childFragmentManager.fragments.filterIsInstance<FilterBottomSheetFragment>().single()
        val kinds = sheet.requireView().findViewById<RecyclerView>(R.id.rcvFilter)
        // The kinds list is filled after the sheet's view exists, so the test waits for its first
        // child.
        waitFor { kinds.childCount > 0 }
        for (title in titles) {
            // Starting from the title's text, the search climbs parent views until one has a click
            // listener. The !! fails the test if none has one.
            var v = findText(kinds, activity.getString(title))
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v!!.performClick()
        }
        // When no titles are passed, Apply is tapped with nothing picked.
        sheet.requireView().findViewById<View>(R.id.tvApply).performClick()
        // Once Apply has dismissed the sheet, it is gone from the child fragments.
        waitFor { history.childFragmentManager.fragments.none { it is FilterBottomSheetFragment } }
    }

    private fun storedValues(): List<String> {
        // The database file is opened read-only, so this check reads storage without going through
        // the repository.
        val db = SQLiteDatabase.openDatabase(app.getDatabasePath("item_code.db").path, null, SQLiteDatabase.OPEN_READONLY)
        // The cursor moves once per row before column 0 is read, and use closes both the cursor
        // and the database.
        return db.use { it.rawQuery("SELECT raw_value FROM item_codes", null).use { c -> List(c.count) { c.moveToNext(); c.getString(0) } } }
    }

    @Test
    fun aReturningUserSeesTheCodesTheyScanned() {
        // AppDriver runs the start as a returning user; the last activity it yields is the
        // MainActivity.
        val activity = AppDriver().run(returning = true).last() as MainActivity
        activity.openHistory()

        // Newest first.
        assertEquals(listOf(url.rawValue, "world", "hello"), rows(activity))
    }

    @Test
    fun theFilterNarrowsToOneKindAndClearingBringsAllBack() {
        val activity = main()
        val history = activity.openHistory()

        // tv_url is the title of the URL kind, and only the url code matches it.
        filter(activity, history, R.string.tv_url)
        waitFor { rows(activity).size == 1 }
        assertEquals(listOf(url.rawValue), rows(activity))

        // The sheet again, nothing chosen: the tab's codes all come back.
        filter(activity, history)
        waitFor { rows(activity).size == 3 }
        // Only membership is compared here, as a set, not order.
        assertEquals(setOf(url.rawValue, "world", "hello"), rows(activity).toSet())
    }

    @Test
    fun deletingTwoSelectedLeavesOneInTheListAndInStorage() {
        val activity = main()
        val history = activity.openHistory()
        // Only the two text codes remain after the text filter.
        filter(activity, history, R.string.tv_text)
        waitFor { rows(activity).size == 2 }

        // A long press starts selecting, select-all takes the rest, the delete bar asks first.
        row(activity, "hello").performLongClick()
        // Once selection has started, ivRightTwo selects all.
        history.binding.layoutToolbar.ivRightTwo.performClick()
        assertEquals(View.VISIBLE, history.binding.tvDelete.visibility)
        history.binding.tvDelete.performClick()
        // The confirm dialog is a PermissionDeniedDialog, and its tvAllow button confirms the
        // delete.
        waitFor { history.childFragmentManager.fragments.any { it is PermissionDeniedDialog && it.view != null } }
        val dialog = history.childFragmentManager.fragments.filterIsInstance<PermissionDeniedDialog>().single()
        dialog.requireView().findViewById<View>(R.id.tvAllow).performClick()
        // Waits until both the list and the delete bar have updated.
        waitFor { rows(activity) == listOf(url.rawValue) && history.binding.tvDelete.visibility == View.GONE }

        assertEquals(listOf(url.rawValue), rows(activity))
        // Storage agrees with the list: only the url code is left.
        assertEquals(listOf(url.rawValue), storedValues())
        // The snackbar counts what went.
        assertTrue(findText(activity.window.decorView, "2 deleted") != null)
        // Done: the selection mode and its delete bar are left.
        assertEquals(View.GONE, history.binding.tvDelete.visibility)
        // The select-all icon is hidden again along with the selection mode.
        assertEquals(View.GONE, history.binding.layoutToolbar.ivRightTwo.visibility)
    }

    @Test
    fun aLongPressAndATapSelectTwoRowsWhoseDeleteLeavesTheThird() {
        val activity = main()
        val history = activity.openHistory()
        // To the other tab and back: no selection starts.
        history.binding.tabLayout.getTabAt(1)!!.select()
        history.binding.tabLayout.getTabAt(0)!!.select()
        // The title shows all_history, not a selected count.
        assertEquals(activity.getString(R.string.all_history), history.binding.layoutToolbar.tvTitle.text.toString())

        // A long press on one row starts selection, and a plain tap on another adds it.
        row(activity, url.rawValue).performLongClick()
        row(activity, "world").performClick()
        // The toolbar title counts the selection.
        assertEquals("2 selected", history.binding.layoutToolbar.tvTitle.text.toString())
        // The screen is still HistoryFragment, so the taps did not open a result.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main_feature_container) is HistoryFragment)
        history.binding.tvDelete.performClick()
        waitFor { history.childFragmentManager.fragments.any { it is PermissionDeniedDialog && it.view != null } }
        history.childFragmentManager.fragments.filterIsInstance<PermissionDeniedDialog>().single()
            .requireView().findViewById<View>(R.id.tvAllow).performClick()
        waitFor { rows(activity) == listOf("hello") && history.binding.tvDelete.visibility == View.GONE }

        assertEquals(listOf("hello"), rows(activity))
        // The deleting toast is taken away and nothing says the delete failed.
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled)
        // Only one toast was shown in this test, the deleting one.
        assertEquals(1, ShadowToast.shownToastCount())

        // Home and back into History: the third code alone.
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits until the back press has removed HistoryFragment.
        waitFor { activity.supportFragmentManager.fragments.none { it is HistoryFragment } }
        // openHistory(1) waits for the single stored code that is left.
        activity.openHistory(1)
        assertEquals(listOf("hello"), rows(activity))
    }

    @Test
    fun deleteWithNothingSelectedDeletesNothingAndOpensTheCreateGrid() {
        val activity = main()
        val history = activity.openHistory()

        // With nothing selected, ivRight goes to the create screen.
        history.binding.layoutToolbar.ivRight.performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.main_feature_container) is CreateQRCodeFragment }

        // The create grid now fills the main container.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main_feature_container) is CreateQRCodeFragment)
        // All three codes are still stored.
        assertEquals(3, storedValues().size)
    }

    @Test
    fun theStarOnTheResultMarksTheCodeAFavouriteInTheList() {
        val activity = main()
        activity.openHistory()

        // A tap on the url row opens its result screen.
        row(activity, url.rawValue).performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.main_feature_container) is ResultScanFragmentBase }
        val result = activity.supportFragmentManager.findFragmentById(R.id.main_feature_container) as ResultScanFragmentBase
        // The star is the result toolbar's ivRight, and it must be shown.
        assertTrue(result.binding.toolbar.ivRight.isShown)
        result.binding.toolbar.ivRight.performClick()
        // Waits for the stored favourite flag to turn true.
        waitFor { runBlocking { storedFavourite() } }
        assertTrue(runBlocking { storedFavourite() })

        // Back in the history, its row shows the star.
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits until the adapter's current list, after diffing, marks some code as a favourite.
        waitFor { scanPage(activity)?.let { page -> page.itemCodeAdapter.differ.currentList.any { it.favorite } } == true }
        assertEquals(View.VISIBLE, row(activity, url.rawValue).findViewById<View>(R.id.imgFav).visibility)
        // The other rows keep their star hidden.
        assertEquals(View.GONE, row(activity, "hello").findViewById<View>(R.id.imgFav).visibility)

        // A second tap on the result's star takes it off.
        row(activity, url.rawValue).performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.main_feature_container) is ResultScanFragmentBase }
        (activity.supportFragmentManager.findFragmentById(R.id.main_feature_container) as ResultScanFragmentBase).binding.toolbar.ivRight.performClick()
        // Waits for the stored flag to turn false.
        waitFor { !runBlocking { storedFavourite() } }
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits until no code in the adapter's list is a favourite.
        waitFor { scanPage(activity)?.let { page -> page.itemCodeAdapter.differ.currentList.none { it.favorite } } == true }
        assertEquals(View.GONE, row(activity, url.rawValue).findViewById<View>(R.id.imgFav).visibility)
    }

    @Test
    fun aTapOpensTheCodesResultWithItsImageWritten() {
        val activity = main()
        activity.openHistory()
        // Any image left over is deleted first, so the length check shows that this tap wrote it.
        val image = File(activity.filesDir, "qr_scan_create_code.png").apply { delete() }

        row(activity, "world").performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.main_feature_container) is ResultScanFragmentBase }

        // The tapped code becomes the view model's currentCode.
        assertEquals("world", activity.viewModel.currentCode.rawValue)
        // The image state has reached Ready by the time the result screen shows.
        assertEquals(CodeImageState.Ready, activity.viewModel.resultFlow.value)
        // The written file is not empty.
        assertTrue(image.length() > 0)
    }

    /**
     * Reads the url code's favourite flag from the repository's first emission; single() fails
     * unless exactly one stored code has that raw value.
     */
    private suspend fun storedFavourite(): Boolean {
        val repository = (app.generatedComponent() as SingletonComponentImpl).itemCodeRepositoryProvider.get()
        return repository.allFlow.first().single { it.rawValue == url.rawValue }.favorite
    }
}
