/*
 * Drives the contact, calendar, location and product result screens, each hosted alone in
 * ResultScreensTest.HostActivity. show puts the code into the activity's MainViewModel before it
 * commits the screen. Each test then reads text views by id, taps buttons through a helper that
 * moves the shadow clock first, and checks either the clipboard's first item or the intents the
 * activity started, in the order they were started. The @After step deletes every FirebaseApp, so
 * each test starts with none left over.
 */
package app.resultscan

import app.resultscan.ResultScreensTest.HostActivity

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewbinding.ViewBinding
import app.contact.ContactItemFragment
import app.contact.ContactResultFragment
import app.coroutines2.HomeViewModel
import app.coroutines2.LoadedResult
import app.di.ActivityComponentImpl
import app.dialog.ResultGuideDialog
import app.inject.LazyFactory
import app.res2.R
import barcode.result.ResultBarcodeBottomFragment
import barcode.result.ResultBarcodeFragment
import com.elnetra.base.ui.BaseCommonActivity
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remoteconfig.RemoteConfigRepository
import result.calendar.CalendarBottomFragment
import result.calendar.CalendarFragment
import ui.result.LocationResultBottomSheet
import ui.result.LocationResultFragment

@RunWith(RobolectricTestRunner::class)
class ResultScreensBTest {
    /**
     * Builds a fresh HostActivity and fetches the activity-scoped MainViewModel, which
     * HostActivity's default factory creates. It sets that model's state to the loaded code first
     * and only then adds the screen with commitNow, so the screen's view exists when this returns.
     * Idling the main looper then runs whatever the screen posted while starting.
     */
    private fun show(code: ItemCode, screen: Fragment): HostActivity {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        ViewModelProvider(activity)[MainViewModel::class.java]._state.value = LoadedResult(code)
        activity.supportFragmentManager.beginTransaction().add(activity.binding.root.id, screen).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Throws instead of returning empty text when the id is not in the screen's view tree, because
     * the null from findViewById is dereferenced.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    // A tap comes at least half a second after the last one, past ViewClickDispatcher's debounce.
    private fun Fragment.tap(id: Int): Boolean {
        // Advances the clock by 500 ms plus however far viewext.sequenceNumber is ahead of
        // elapsedRealtime. For example, with the clock at 1000 and sequenceNumber at 1200, it
        // moves 700 ms. If sequenceNumber is behind the clock, maxOf makes the extra 0 and the
        // move is just 500 ms. The Boolean returned is performClick's, which the tests ignore.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(
            500 + maxOf(0L, viewext.sequenceNumber - android.os.SystemClock.elapsedRealtime())))
        return requireView().findViewById<View>(id).performClick()
    }

    /**
     * Each call consumes the next recorded started intent, so a test that taps twice reads two
     * intents in tap order. When nothing was started, the test fails here.
     */
    private fun HostActivity.nextIntent(): Intent = shadowOf(this).nextStartedActivity

    /**
     * The !! makes the test fail here when nothing has been copied.
     */
    private fun HostActivity.copied() =
        (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Shared by both contact tests. Every field has a distinct value, so each assertion can tell
     * which field ended up in which view or extra.
     */
    private val contact = ItemCode.ContactCode(CodeType.CONTACT(), "MECARD:N:Doe,Jane;;", 256, "Contact", false, 0L,
        firstName = "Jane", lastName = "Doe", phone = "+1 555 0100", address = "1 Main St", mail = "jane@example.com",
        organization = "Acme", url = "https://acme.example", title = "CTO", note = "met at fair")

    @After
    fun closeFirebase() {
        // Removes every FirebaseApp this run created for the application, so the next test's
        // activity sets them up again from nothing.
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    @Test
    fun contactResultShowsTheContactAndAddsItWithItsFields() {
        val screen = ContactItemFragment()
        val activity = show(contact, screen)
        assertEquals("Jane", screen.text(R.id.tvContent1))
        assertEquals("Acme", screen.text(R.id.tvContent3))
        assertEquals("+1 555 0100", screen.text(R.id.tvContent6))

        // The add-contact tap starts an insert intent with the contacts content type and spreads
        // the fields over the Insert extras checked below.
        screen.tap(R.id.tvAddContact)
        val intent = activity.nextIntent()
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals(ContactsContract.Contacts.CONTENT_TYPE, intent.type)
        // Only the first name goes in as the name; the title travels as the job title.
        assertEquals("Jane", intent.getStringExtra(ContactsContract.Intents.Insert.NAME))
        assertEquals("+1 555 0100", intent.getStringExtra(ContactsContract.Intents.Insert.PHONE))
        assertEquals("jane@example.com", intent.getStringExtra(ContactsContract.Intents.Insert.EMAIL))
        assertEquals("CTO", intent.getStringExtra(ContactsContract.Intents.Insert.JOB_TITLE))
        assertEquals("1 Main St", intent.getStringExtra(ContactsContract.Intents.Insert.POSTAL))
        // The website has no Insert extra of its own, so it travels as a ContentValues row in the
        // DATA list. single() fails if any other row is added.
        val website = intent.getParcelableArrayListExtra<android.content.ContentValues>(ContactsContract.Intents.Insert.DATA)!!.single()
        assertEquals("https://acme.example", website.getAsString(ContactsContract.CommonDataKinds.Website.URL))
    }

    @Test
    fun contactBottomCopiesTheContactAndDirectsToItsAddress() {
        val screen = ContactResultFragment()
        val activity = show(contact, screen)
        assertEquals("jane@example.com", screen.text(R.id.tvContent7))

        screen.tap(R.id.layout_copy)
        // Fields are joined by newlines in this order: first name, last name, phone, mail,
        // address, organization, url, note. The title is left out.
        assertEquals("Jane\nDoe\n+1 555 0100\njane@example.com\n1 Main St\nAcme\nhttps://acme.example\nmet at fair", activity.copied())
        screen.tap(R.id.tvDirection)
        // The address goes into the maps query as written, spaces included, because the data
        // string is compared without encoding.
        assertEquals("http://maps.google.co.in/maps?q=1 Main St", activity.nextIntent().data.toString())
    }

    @Test
    fun calendarResultShowsTheEventAndInsertsItWithItsTimes() {
        // Start and end use two different formats: the start is day/month/year with hours and
        // minutes, the end is the compact date-T-time form. The test checks both.
        val code = ItemCode.EventCode(CodeType.EVENT(), "BEGIN:VEVENT", 256, "Event", false, 0L,
            summary = "Launch", description = "Room 4", location = "HQ", startTime = "15/03/2024 10:30", endTime = "20240315T180000")
        val screen = CalendarFragment()
        val activity = show(code, screen)
        assertEquals("Launch", screen.text(R.id.tvContent1))
        assertEquals("15/03/2024 10:30", screen.text(R.id.tvContent3))
        // The end is displayed reformatted as day-month-year with seconds, while the start keeps
        // the text it was given.
        assertEquals("15-Mar-2024, 18:00:00", screen.text(R.id.tvContent4))

        // Registers a made-up activity whose filter takes an insert of the event item type, so the
        // calendar intent has an activity that resolves it.
        val calendar = ComponentName("com.example.calendar", "com.example.calendar.Edit")
        shadowOf(activity.packageManager).addActivityIfNotPresent(calendar)
        shadowOf(activity.packageManager).addIntentFilterForActivity(calendar,
            IntentFilter(Intent.ACTION_INSERT).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("vnd.android.cursor.item/event") })
        screen.tap(R.id.tvAddToCalendar)
        val intent = activity.nextIntent()
        assertEquals(Intent.ACTION_INSERT, intent.action)
        assertEquals("Launch", intent.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals("HQ", intent.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
        // "dd/MM/yyyy HH:mm" and "yyyyMMdd'T'HHmmss" keep their time.
        val day = SimpleDateFormat("yyyyMMdd HH:mm", Locale.getDefault())
        // The expected millis are parsed in the default zone, so these checks hold whatever zone
        // the test machine uses.
        assertEquals(day.parse("20240315 10:30")!!.time, intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(day.parse("20240315 18:00")!!.time, intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
    }

    @Test
    fun calendarBottomCopiesTheNonBlankFieldsOneALine() {
        // The description is one space and the end is empty, so the copy leaves both out. The
        // start is a bare compact date.
        val code = ItemCode.EventCode(CodeType.EVENT(), "BEGIN:VEVENT", 256, "Event", false, 0L,
            summary = "Launch", description = " ", location = "HQ", startTime = "20240315", endTime = "")
        val screen = CalendarBottomFragment()
        val activity = show(code, screen)
        assertEquals("HQ", screen.text(R.id.tvContent5))

        screen.tap(R.id.layout_copy)
        // Non-blank fields come one per line: summary, then the start displayed as day, short
        // month name and year, then location.
        assertEquals("Launch\n15 Mar 2024\nHQ", activity.copied())
    }

    @Test
    fun locationResultShowsThePointAndOpensItOnTheMap() {
        // Latitude and longitude are written with decimal commas. The screen displays them, and
        // builds its map links, with points.
        val code = ItemCode.LocationCode(CodeType.LOCATION(), "geo:48,8566,2,3522", 256, "Location", false, 0L,
            lat = "48,8566", lng = "2,3522")
        val screen = LocationResultFragment()
        val activity = show(code, screen)
        assertEquals("48.8566", screen.text(R.id.tvContent1))
        assertEquals("2.3522", screen.text(R.id.tvContent2))

        screen.tap(R.id.tvShowLocation)
        // Showing the location sends a loc: query. Directions send a destination with driving
        // mode. Both carry the point with dots.
        assertEquals("http://maps.google.com/maps?q=loc:48.8566,2.3522", activity.nextIntent().data.toString())
        screen.tap(R.id.tvDirection)
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=48.8566,2.3522&travelmode=DRIVING",
            activity.nextIntent().data.toString())
    }

    @Test
    fun locationBottomCopiesTheRawPointWithoutItsGeoPrefix() {
        // Here the raw value has a geo: prefix and a zoom query. Only the lat,lng pair is copied.
        val code = ItemCode.LocationCode(CodeType.LOCATION(), "geo:48.8566,2.3522?z=12", 256, "Location", false, 0L,
            lat = "48.8566", lng = "2.3522")
        val screen = LocationResultBottomSheet()
        val activity = show(code, screen)
        assertEquals("2.3522", screen.text(R.id.tvContent2))

        screen.tap(R.id.layout_copy)
        assertEquals("48.8566,2.3522", activity.copied())
    }

    @Test
    fun productResultShowsItsCountryFromTheGs1Prefix() {
        val code = ItemCode.ProductCode(CodeType.PRODUCT(), "4006381333931", 32, "Product", false, 0L,
            idProduct = "4006381333931")
        val screen = ResultBarcodeFragment()
        show(code, screen)
        // The country line is looked up from the code's leading digits.
        assertEquals("4006381333931", screen.text(R.id.tvIdCode))
        assertEquals("Germany", screen.text(R.id.tvAddress))
        assertEquals("EAN_13", screen.text(R.id.tvTypeCode))
        // Showing the product result also opens ResultGuideDialog, and it is the screen's only
        // child fragment.
        assertTrue(screen.childFragmentManager.fragments.single() is ResultGuideDialog)
    }

    @Test
    fun productBottomReadsUpcACountryFromTwoDigitsAndSearchesEbay() {
        // A twelve-digit code, which the screen shows as UPC_A and looks up a country for.
        val code = ItemCode.ProductCode(CodeType.PRODUCT(), "012345678905", 512, "Product", false, 0L,
            idProduct = "012345678905")
        val screen = ResultBarcodeBottomFragment()
        val activity = show(code, screen)
        assertEquals("United States", screen.text(R.id.tvAddress))
        assertEquals("UPC_A", screen.text(R.id.tvTypeCode))

        // The search puts the raw value unencoded into the _nkw query parameter.
        screen.tap(R.id.tvSearchEbay)
        assertEquals("https://www.ebay.com/sch/i.html?_nkw=012345678905", activity.nextIntent().data.toString())
    }
}
