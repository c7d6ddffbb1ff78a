/*
 * Drives MainActivity end to end under Robolectric the way a user would: the home screen's Create
 * tab, a cell of the create grid found by its label, a form filled in, and the toolbar's create
 * icon. The test then waits until ResultGenerateFragment shows the expected text. The helpers
 * share the activity field, which openForm (or a test directly) sets, and shown, waitFor and
 * resultShows all read the fragment currently in the main feature container. Contacts come from an
 * in-memory provider registered under the contacts authority, and the device position comes from
 * system properties that are cleared afterwards.
 */
package app.qrcreate

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import app.dialog.OpenSettingDialog
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.eventcreate.ui.EventCreateFragment
import app.fragment.WifiCreateFragment
import app.result.generate.CreateBarcodeFragment
import com.elnetra.featuremain.R
import com.elnetra.featuremain.ui.MainActivity
import app.ui.actions.HomeFragment
import createphone.PhoneCodeFragment
import location.CreateLocationFragment
import createtext.TextCodeFragment
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import result.ResultGenerateFragment

/** The create grid as a user reaches it: the home screen's Create tab, a kind, its form. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreateFlowTest {
    /**
     * Deletes every FirebaseApp of the application after each test, so none outlives the activity
     * that created it.
     */
    @After
    fun tearDown() {
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    /**
     * Set by openForm or directly by a test. Calling shown before it is set throws, because the
     * property is lateinit.
     */
    private lateinit var activity: MainActivity

    /**
     * The fragment currently in the main feature container, or null when the container is empty.
     */
    private fun shown(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_feature_container)

    /**
     * Up to 600 passes, each advancing the main looper by 50 ms and sleeping 10 ms of real time.
     * That gives about 30 s of looper time before the final assertTrue fails on the same check.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(600) {
            if (check()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    /**
     * A depth-first search in child order that returns the first TextView whose whole text equals
     * the given string exactly, or null when none matches.
     */
    private fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** From the home screen: Create, then the grid cell labelled [label]. */
    fun <F : Fragment> openForm(label: String, formClass: Class<F>): F {
        // setup runs the activity through create, start and resume and makes it visible, and the
        // looper is then drained so the home fragment is in place.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        shown()!!.requireView().findViewById<View>(R.id.tvCreate).performClick()
        ShadowLooper.idleMainLooper()
        val grid = shown() as CreateQRCodeFragment
        val list = grid.binding.rcvQRCode
        // A RecyclerView binds no rows until it is measured and laid out. An exact 1080 by 6000
        // frame gives it enough height to bind the grid's cells so find can reach their labels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        var cell: View? = find(list, label)
        // The label itself may not be clickable, so this climbs to the nearest clickable ancestor.
        // If there is none, cell ends as null and the !! below throws.
        while (cell != null && !cell.isClickable) cell = cell.parent as? View
        cell!!.performClick()
        // The form may arrive after the click returns, so the check is repeated until the
        // container holds an instance of the requested class.
        waitFor { formClass.isInstance(shown()) }
        return formClass.cast(shown())!!
    }

    private fun resultShows(text: String) {
        // Both conditions must hold together: the result screen is shown, and its view tree
        // contains a TextView with exactly this text.
        waitFor { shown() is ResultGenerateFragment && shown()!!.view?.let { find(it, text) } != null }
    }

    /** From the home screen: Create, Text, [text] typed, then the bar's create icon, to the created code's screen. */
    private fun createText(text: String) {
        val form = openForm("Text", TextCodeFragment::class.java)
        form.childBinding.edText.setText(text)
        form.binding.layoutToolbar.ivRight.performClick()
        resultShows(text)
    }

    @Test
    fun createTabTextFormCreatesAndShowsTheText() {
        createText("Hello from the grid")
        val application = RuntimeEnvironment.getApplication() as com.elnetra.android.App
        val repository = (application.generatedComponent() as app.di.SingletonComponentImpl).itemCodeRepositoryProvider.get()
        // allFlow.first takes the repository's current list, in which the created code must appear
        // with scanCode false.
        assertTrue(runBlocking { repository.allFlow.first() }.any { it.rawValue == "Hello from the grid" && !it.scanCode })
    }

    @Test
    fun createTabWifiFormCreatesAndShowsTheNetwork() {
        val form = openForm("Wi-Fi", WifiCreateFragment::class.java)
        form.childBinding.edSSID.setText("HomeNet")
        form.childBinding.edPassword.setText("secret123")
        form.binding.layoutToolbar.ivRight.performClick()
        resultShows("HomeNet")
    }

    @Test
    fun barcodeKindsAreGeneratedByTheBarsIconWhichAnEmptyFieldDisables() {
        // 4006381333931 has a correct EAN-13 check digit: the first twelve digits, weighted
        // 1,3,1,3 and so on, sum to 89, and 10 minus 9 gives the final 1.
        val ean13 = openForm("EAN-13", CreateBarcodeFragment::class.java)
        val icon = ean13.binding.layoutToolbar.ivRight
        assertTrue(icon.isShown)
        assertFalse(icon.isEnabled)
        ean13.binding.edBarcodeCommon.setText("4006381333931")
        assertTrue(icon.isEnabled)
        icon.performClick()
        resultShows("4006381333931")

        // openForm builds a fresh MainActivity and points activity at it, so the checks below read
        // the new screen.
        val product = openForm("Product", CreateBarcodeFragment::class.java)
        product.binding.layoutProduct.edProductCode.setText("4006381333931")
        assertTrue(product.binding.layoutToolbar.ivRight.isEnabled)
        product.binding.layoutToolbar.ivRight.performClick()
        resultShows("4006381333931")
    }

    @Test
    fun aCreatedCodesBarStarsItSharesItsImageAndSavesIt() {
        createText("Ferry at nine")
        val bar = (shown() as ResultGenerateFragment).binding.e
        assertTrue(bar.ivRight.isShown && bar.ivRightTwo.isShown && bar.ivRightThree.isShown)

        // The favourite flag is set asynchronously, so the test waits on the result view model's
        // current code rather than checking right away.
        bar.ivRightTwo.performClick()
        waitFor { (shown() as ResultGenerateFragment).viewModel.currentCode?.favorite == true }
        bar.ivRight.performClick()
        // The share icon must start a chooser whose wrapped intent carries a PNG image.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("image/png", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        bar.ivRightThree.performClick()
        ShadowLooper.idleMainLooper()
        // After the save icon and a drained looper, the first image row in MediaStore is opened,
        // and its stored bytes must not be empty.
        val saved = activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), null, null, null)!!
            .use { it.moveToFirst(); ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0)) }
        assertTrue(activity.contentResolver.openInputStream(saved)!!.use { it.readBytes() }.isNotEmpty())
    }

    @Test
    fun eventFormAsksForTheStartDateFirstAndCreatesNothing() {
        val form = openForm("Event", EventCreateFragment::class.java)
        form.childBinding.edTitle.setText("Standup")
        // With no start date chosen, tapping the end date only shows a toast and opens no picker
        // under the END_DATE_TIME_PICKER tag.
        form.childBinding.edEndDate.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Please select the start date first", ShadowToast.getTextOfLatestToast())
        assertEquals(null, form.childFragmentManager.findFragmentByTag("END_DATE_TIME_PICKER"))
        // The create icon must leave the event form on screen, so no result screen is reached.
        form.binding.layoutToolbar.ivRight.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shown() is EventCreateFragment)
    }

    /** The device's contacts, as the system contacts provider answers a picked phone row. */
    class ContactsHost : ContentProvider() {
        private val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += values!!
            return ContentUris.withAppendedId(Phone.CONTENT_URI, rows.size.toLong())
        }
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
            val row = rows[ContentUris.parseId(uri).toInt() - 1]
            return MatrixCursor(projection).apply { addRow(projection!!.map { row.getAsString(it) }) }
        }
        override fun getType(uri: Uri) = Phone.CONTENT_ITEM_TYPE
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun phoneFormsContactButtonFillsThePickedNumber() {
        // Registered under the contacts authority, so resolver calls on Phone.CONTENT_URI in this
        // test reach ContactsHost.
        Robolectric.setupContentProvider(ContactsHost::class.java, ContactsContract.AUTHORITY)
        val app = RuntimeEnvironment.getApplication()
        // The permission is granted up front, so the contact button goes straight to the pick
        // intent.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val contact = app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply {
            put(Phone.NUMBER, "+15550123")
            put(Phone.DISPLAY_NAME, "Ada")
        })!!
        val form = openForm("Phone", PhoneCodeFragment::class.java)
        // The end icon of the Material text input layout around the phone field is the contact
        // button.
        form.childBinding.layoutPhone.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(Phone.CONTENT_TYPE, pick.intent.type)
        // The picked row's URI has id 1, which ContactsHost maps back to the single row inserted
        // above, so the form can read its number.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(contact))
        waitFor { form.childBinding.edPhoneNumber.text.toString() == "+15550123" }
    }

    @Test
    fun locationFormFillsFromTheDevicePositionAndCreates() {
        // The form is expected to show these same values. The finally block clears them so no
        // later test in the same JVM sees them.
        System.setProperty("location.latitude", "48.8584")
        System.setProperty("location.longitude", "2.2945")
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val form = openForm("Location", CreateLocationFragment::class.java)
            // Both toolbar icons must be shown: ivRightTwo fills the position, and ivRight then
            // creates the code.
            assertTrue(form.binding.toolbar.ivRight.isShown && form.binding.toolbar.ivRightTwo.isShown)
            form.binding.toolbar.ivRightTwo.performClick()
            waitFor { form.binding.edtLatLNG.text.toString() == "48.8584" }
            assertEquals("2.2945", form.binding.edtLongLNG.text.toString())
            form.binding.toolbar.ivRight.performClick()
            resultShows("48.8584")
        } finally {
            System.clearProperty("location.latitude")
            System.clearProperty("location.longitude")
        }
    }

    @Test
    fun backFromTheGridReturnsHome() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        shown()!!.requireView().findViewById<View>(R.id.tvCreate).performClick()
        ShadowLooper.idleMainLooper()
        (shown() as CreateQRCodeFragment).binding.layoutToolbar.ivLeft.performClick()
        waitFor { shown() is HomeFragment }
        // After returning home, exactly one back stack entry is left.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun wifiNetworkIconAfterTwoRefusedRequestsOffersTheAppSettings() {
        val form = openForm("Wi-Fi", WifiCreateFragment::class.java)
        // Set before the click, so the form counts two requests as already refused.
        form.appPreferences.numberOfRequestLocationPermission = 2
        form.childBinding.layoutSsid.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        ShadowLooper.idleMainLooper()
        // The dialog is looked up by its class name as the tag in the form's child fragment
        // manager.
        val dialog = form.childFragmentManager.findFragmentByTag(OpenSettingDialog::class.java.name) as OpenSettingDialog
        dialog.requireView().findViewById<View>(R.id.tvOpenSetting).performClick()
        // The settings screen is read from the application's shadow rather than the activity's,
        // and must be the app details settings.
        val settings = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
    }
}
