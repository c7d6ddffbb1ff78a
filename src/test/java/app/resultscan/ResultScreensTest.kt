/*
 * Hosts one result screen at a time in a minimal activity and checks what it displays and the
 * intent it starts, for text, Wi-Fi, SMS, mail, phone and URL codes. HostActivity fills the base
 * activity's lazy services from the app component once it has a context. Its default factory
 * builds MainViewModel, so the test and the hosted screen reach the same activity-scoped instance.
 * ResultScreensBTest reuses HostActivity the same way, through its own show and tap helpers.
 */
package app.resultscan

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.viewbinding.ViewBinding
import app.coroutines2.HomeViewModel
import app.coroutines2.LoadedResult
import app.di.ActivityComponentImpl
import app.inject.LazyFactory
import app.res2.R
import app.scanresult.text.TextResultFragment
import com.elnetra.base.ui.BaseCommonActivity
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainViewModel
import obrenor.ScanResultFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remoteconfig.RemoteConfigRepository
import app.result.mail.MailResultFragment
import ui.sms.SmsBottomFragment
import ui.sms.SmsResultFragment
import urlresult.UrlResultFragment
import wifiresult.WifiResultFragment

@RunWith(RobolectricTestRunner::class)
class ResultScreensTest {
    /**
     * Overrides loadContent with an empty body, so hosting a screen starts no home content loading
     * of its own.
     */
    class HostViewModel(repository: RemoteConfigRepository, handle: SavedStateHandle) : HomeViewModel(repository, handle) {
        override fun loadContent() {}
    }

    /**
     * The host has no layout resource, so its binding just wraps a FrameLayout built in code.
     */
    class HostBinding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot() = root
    }

    /** Hosts one result screen, with the MainViewModel the screens share with their activity. */
    class HostActivity : BaseCommonActivity<HostViewModel, HostBinding>(0) {
        init {
            // Context-available listeners run once the activity has a context, early in onCreate.
            // That is why the component lookup is done here rather than in the constructor, which
            // has no usable context yet.
            addOnContextAvailableListener {
                val component = ActivityComponentImpl.of(this).singletonComponent
                appPreferencesLazy = LazyFactory.lazy(component.appPreferencesProvider)
                consentManagerLazy = LazyFactory.lazy(component.consentManagerProvider)
                adsSettingsLazy = LazyFactory.lazy(component.adsSettingsProvider)
                adManagerLazy = LazyFactory.lazy(component.adManagerProvider)
                analyticsManagerLazy = LazyFactory.lazy(component.analyticsManagerProvider)
                remoteConfigRepositoryLazy = LazyFactory.lazy(component.remoteConfigRepositoryProvider)
                networkMonitorLazy = LazyFactory.lazy(component.networkMonitorProvider)
                themeManagerLazy = LazyFactory.lazy(component.themeManagerProvider)
                appOpenAdHolderLazy = LazyFactory.lazy(component.appOpenAdHolderProvider)
                appLifecycleHelperLazy = LazyFactory.lazy(component.appLifecycleHelperProvider)
            }
        }

        /**
         * Made on first use with a fresh SavedStateHandle, so nothing is restored across
         * recreation.
         */
        override val viewModel by lazy { HostViewModel(remoteConfigRepository, SavedStateHandle()) }

        /**
         * The root needs a generated id because fragments are added into it through root.id.
         */
        override val binding by lazy { HostBinding(FrameLayout(this).apply { id = View.generateViewId() }) }

        /**
         * Sets the code-built root as the content view, which is the container show adds screens
         * into.
         */
        override fun onInitialize() {
            setContentView(binding.root)
        }

        /**
         * ViewModelProvider(activity) builds MainViewModel through this factory from the singleton
         * component's providers. The screens read their code from that one instance.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = viewModelFactory {
                initializer {
                    val component = ActivityComponentImpl.of(this@HostActivity).singletonComponent
                    MainViewModel(
                        SavedStateHandle(),
                        component.remoteConfigRepositoryProvider.get(),
                        component.appPreferencesProvider.get(),
                        component.itemCodeRepositoryProvider.get(),
                    )
                }
            }
    }

    /**
     * The state is set before commitNow, so the screen's view is created with the code already
     * loaded. commitNow returns only after that view exists.
     */
    private fun show(code: ItemCode, screen: Fragment): HostActivity {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        ViewModelProvider(activity)[MainViewModel::class.java]._state.value = LoadedResult(code)
        activity.supportFragmentManager.beginTransaction().add(activity.binding.root.id, screen).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    // A tap comes at least half a second after the last one, past ViewClickDispatcher's debounce.
    private fun Fragment.tap(id: Int): Boolean {
        // Moves the clock at least 500 ms past the later of now and viewext.sequenceNumber. With
        // the clock at 2000 and sequenceNumber at 2300, that is an 800 ms move.
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(
            500 + maxOf(0L, viewext.sequenceNumber - android.os.SystemClock.elapsedRealtime())))
        return requireView().findViewById<View>(id).performClick()
    }

    /**
     * Returns the next recorded started intent, in start order, and removes it from the record.
     */
    private fun HostActivity.nextIntent(): Intent = shadowOf(this).nextStartedActivity


    @After
    fun closeFirebase() {
        // Removes FirebaseApps so none carries over into the next test's activity.
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    @Test
    fun textResultShowsItsContentAndSendsItAsSms() {
        // The content field repeats the raw value, and the screen displays the content field.
        val code = ItemCode.TextCode(CodeType.TEXT(), "hello", 256, "Text", false, 0L, content = "hello")
        val screen = TextResultFragment()
        val activity = show(code, screen)

        assertEquals("hello", screen.text(R.id.edContent))
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.layoutSendOption).visibility)
        // For a text code the send options are visible. SMS sends to a bare mmsto: address with
        // the text as the sms_body extra.
        screen.tap(R.id.tvSendSMS)
        val intent = activity.nextIntent()
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("mmsto:", intent.data.toString())
        assertEquals("hello", intent.getStringExtra("sms_body"))
    }

    @Test
    fun wifiResultConnectsThroughTheGuideThenOpensSettings() {
        // SSID and password are given both in the raw value and as fields. The screen displays the
        // fields.
        val code = ItemCode.WifiCode(CodeType.WIFI(), "WIFI:S:Home;T:WPA;P:pw;;", 256, "Wi-Fi", false, 0L,
            SSID = "Home", password = "pw", encryptionType = 2)
        val screen = WifiResultFragment()
        val activity = show(code, screen)
        assertEquals("Home", screen.text(R.id.tvContent1))
        assertEquals("pw", screen.text(R.id.tvContent2))

        // Connect first shows ConnectionGuideDialog as the screen's only child. Idling lets that
        // show finish before single() looks it up.
        screen.tap(R.id.tvConnect)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val guide = screen.childFragmentManager.fragments.single() as app.dialog.ConnectionGuideDialog
        // The guide's open-settings button adds a network suggestion and then opens the Wi-Fi
        // settings.
        guide.requireView().findViewById<View>(R.id.tvOpenSetting).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val wifi = activity.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // single() fails unless exactly one suggestion was added, so a repeated add is also
        // caught.
        val suggestion = wifi.networkSuggestions.single()
        assertEquals("Home", suggestion.ssid)
        assertEquals("pw", suggestion.passphrase)
        assertEquals(Settings.ACTION_WIFI_SETTINGS, activity.nextIntent().action)
        // Once settings have been opened, the connect button's label switches to the open-settings
        // text.
        assertEquals(activity.getString(R.string.result_open_wifi_settings), screen.text(R.id.tvConnect))
    }

    @Test
    fun smsResultShowsItsMessageAndSendsItToItsNumber() {
        // The phone becomes the sms: URI with the body as sms_body. MMS uses an mmsto: URI; its
        // body is not checked.
        val code = ItemCode.SMSCode(CodeType.SMS(), "SMSTO:123:hi", 256, "SMS", false, 0L, phone = "123", body = "hi")
        val screen = SmsResultFragment()
        val activity = show(code, screen)
        assertEquals("123", screen.text(R.id.tvContent1))
        assertEquals("hi", screen.text(R.id.tvContent2))

        screen.tap(R.id.tvSendSMS)
        val sms = activity.nextIntent()
        assertEquals("sms:123", sms.data.toString())
        assertEquals("hi", sms.getStringExtra("sms_body"))
        // tap's clock move spaces this second click out, so the debounce does not drop it.
        screen.tap(R.id.tvSendMMS)
        assertEquals("mmsto:123", activity.nextIntent().data.toString())
    }

    @Test
    fun smsBottomCopiesItsNoteText() {
        val code = ItemCode.SMSCode(CodeType.SMS(), "SMSTO:123:hi", 256, "SMS", false, 0L, phone = "123", body = "hi")
        val screen = SmsBottomFragment()
        val activity = show(code, screen)
        assertEquals("hi", screen.text(R.id.tvContent2))

        screen.tap(R.id.layout_copy)
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The copy labels each field and puts one per line.
        assertEquals("Phone: 123\nText: hi", clip.getItemAt(0).text.toString())
    }

    @Test
    fun mailResultShowsItsMessageAndWritesIt() {
        val code = ItemCode.MailCode(CodeType.EMAIL(), "mailto:a@b.c", 256, "E-mail", false, 0L,
            address = "a@b.c", subject = "Hi", body = "Body")
        val screen = MailResultFragment()
        val activity = show(code, screen)
        assertEquals("a@b.c", screen.text(R.id.tvContent1))
        assertEquals("Hi", screen.text(R.id.tvContent2))
        assertEquals("Body", screen.text(R.id.tvContent3))

        screen.tap(R.id.tvSendEmail)
        // The intent that is actually started wraps the mail intent. The mail itself sits in
        // EXTRA_INTENT, with a bare mailto: URI and the recipients in EXTRA_EMAIL as an array.
        val mail = activity.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("mailto:", mail.data.toString())
        assertArrayEquals(arrayOf("a@b.c"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Body", mail.getStringExtra(Intent.EXTRA_TEXT))
        // Add-to-contact puts the address into the EMAIL extra of a contacts insert.
        screen.tap(R.id.tvAddToContact)
        assertEquals("a@b.c", activity.nextIntent().getStringExtra(ContactsContract.Intents.Insert.EMAIL))
    }

    @Test
    fun phoneResultShowsItsNumberAndDialsIt() {
        val code = ItemCode.PhoneCode(CodeType.PHONE(), "tel:+123", 256, "Phone", false, 0L, phone = "+123")
        val screen = ScanResultFragment()
        val activity = show(code, screen)
        assertEquals("+123", screen.text(R.id.tvContent2))

        screen.tap(R.id.tvCall)
        val dial = activity.nextIntent()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The plus is percent-encoded in the dial URI, so the phone +123 arrives as tel:%2B123.
        assertEquals("tel:%2B123", dial.data.toString())
    }

    @Test
    fun urlResultShowsItsAddressAndOpensIt() {
        val code = ItemCode.UrlCode(CodeType.URL(), "https://example.com", 256, "URL", false, 0L, url = "https://example.com")
        val screen = UrlResultFragment()
        val activity = show(code, screen)
        assertEquals("https://example.com", screen.text(R.id.tvContent))

        // Open-web starts a view intent on the url field unchanged.
        screen.tap(R.id.tvOpenWeb)
        val open = activity.nextIntent()
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://example.com", open.data.toString())
    }
}
