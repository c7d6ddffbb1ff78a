/*
 * Runs real MainActivity flows end to end under a paused looper. Codes are fed in as PNG files
 * drawn with ZXing: the camera.image property gives the camera a file path, start.image gives a
 * shared image, and gallery picks are answered through Robolectric's recorded activity results.
 * idle steps the main looper in 50 ms slices with short real sleeps, so background decoding can
 * finish, and stops early once its condition holds. AppDriver answers permission prompts and, for
 * shares, runs the app from launch. tearDown clears both properties and FirebaseApps.
 */
package app.ui.actions

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.media.SoundPool
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.res2.StringRes
import androidx.camera.core.TorchState
import androidx.fragment.app.FragmentActivity
import batchscan.BatchScanFragment
import com.elnetra.android.AppDriver
import com.elnetra.featuremain.R
import com.elnetra.featuremain.ui.MainActivity
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Scanning from each entry of the app: camera, batch, a picked image, a shared image or text. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanEntriesTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own driver.
     */
    private val driver = AppDriver()

    @After
    fun tearDown() {
        // Cleared so a path left by one test is not seen by the next.
        System.clearProperty("camera.image")
        System.clearProperty("start.image")
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    private fun codeFile(name: String, text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE): File {
        // Encodes the text at 300 by 300. The matrix is painted one pixel per cell, black where
        // set, into an ARGB bitmap. It is saved as a lossless PNG in the cache dir and overwrites
        // any earlier file of the same name.
        val matrix = MultiFormatWriter().encode(text, format, 300, 300)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** A white image with no code in it. */
    private fun blankFile(): File {
        // Same name on every call, so each call overwrites the last blank image.
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "blank.png")
        file.outputStream().use { Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun idle(until: () -> Boolean = { false }) {
        // Up to 300 rounds of 50 ms looper time plus 10 ms real sleep, about 15 s of simulated
        // time. It returns as soon as until holds; with the default it always runs every round. It
        // never fails on timeout; the assertions that follow catch a wait that ran out.
        repeat(300) {
            if (until()) return
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        // A view that is not VISIBLE is skipped with its whole subtree, so texts inside hidden
        // rows are not collected.
        if (v.visibility != View.VISIBLE) return out
        if (v is TextView && v.text.isNotBlank()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /**
     * Reads the container anew on each call, so it reflects the latest navigation.
     */
    private fun shown(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.main_feature_container)

    private fun startMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Answers the request pending after start with false, before any test taps.
        driver.answerPermission(activity, false)
        return activity
    }

    /** Taps the camera prompt and allows the camera. */
    private fun allowCamera(activity: MainActivity) {
        activity.findViewById<View>(R.id.tvAllow).performClick()
        // Idling first lets the Allow tap issue its request, so the true answer goes to that
        // request.
        idle()
        driver.answerPermission(activity, true)
    }

    /** Taps "Scan an image", then the gallery, and picks [file] in the system picker. */
    private fun pickImage(activity: MainActivity, file: File) {
        activity.findViewById<View>(R.id.tvScanImage).performClick()
        idle()
        activity.findViewById<View>(R.id.tvOpenGallery).performClick()
        idle()
        // The gallery button has to start a GET_CONTENT picker for a result. The answer comes back
        // as a file: URI for the chosen file.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun theCameraOpensTheResultOfTheCodeItSees() {
        System.setProperty("camera.image", codeFile("wifi.png", "WIFI:S:Cafe;T:WPA;P:latte123;;").path)
        val activity = startMain()
        allowCamera(activity)
        // Waits until home is replaced, then checks that the replacement is the Wi-Fi result.
        idle { shown(activity) !is HomeFragment }

        assertTrue(shown(activity) is wifiresult.WifiResultFragment)
        assertTrue(texts(shown(activity)!!.requireView()).containsAll(listOf("Cafe", "latte123")))
    }

    /** Turns on the Settings switch [id], goes back home and scans a Wi-Fi code with the camera; gives the beeps played. */
    private fun scanAfterSwitchingOn(id: Int): Int {
        val activity = startMain()
        activity.findViewById<View>(R.id.tvSettings).performClick()
        idle()
        // The switch is flipped and back brings home. The camera image is set only after that, so
        // no scan happens before the setting takes effect.
        activity.findViewById<View>(id).performClick()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        System.setProperty("camera.image", codeFile("wifi.png", "WIFI:S:Cafe;T:WPA;P:latte123;;").path)
        val home = shown(activity) as HomeFragment
        allowCamera(activity)
        idle { shown(activity) is wifiresult.WifiResultFragment }
        // soundPool is private, so it is read by reflection. Its shadow counts the plays of the
        // StringRes.beep resource.
        val pool = HomeFragment::class.java.getDeclaredField("soundPool").apply { isAccessible = true }.get(home) as SoundPool
        return shadowOf(pool).getResourcePlaybacks(StringRes.beep).size
    }

    @Test
    fun withSoundOnACameraScanBeepsOnce() {
        assertEquals(1, scanAfterSwitchingOn(R.id.switchDisableSound))
        // The vibrator shadow reports 0 ms, so no vibration ran alongside the beep.
        assertEquals(0L, shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.os.Vibrator::class.java)).milliseconds)
    }

    @Test
    fun withVibrateOnACameraScanVibrates180MsAndDoesNotBeep() {
        assertEquals(0, scanAfterSwitchingOn(R.id.switchDisableVibrate))
        assertEquals(180L, shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.os.Vibrator::class.java)).milliseconds)
    }

    @Test
    fun theFlashButtonLightsTheTorchAndTheZoomControlsZoomTheCamera() {
        val activity = startMain()
        allowCamera(activity)
        idle()
        val home = shown(activity) as HomeFragment
        // The torch and zoom states are read from the camera that cameraXManager opened.
        val camera = home.cameraXManager.camera.cameraInfo
        val flash = activity.findViewById<View>(R.id.btnFlash)

        flash.performClick()
        assertTrue(flash.isSelected)
        assertEquals(TorchState.ON, camera.torchState.value)

        // The camera zooms up to 8: a step is 8 of the bar's 80, and progress p gives (8 + p) / 10.
        activity.findViewById<View>(R.id.zoomIn).performClick()
        activity.findViewById<View>(R.id.zoomIn).performClick()
        activity.findViewById<View>(R.id.zoomOut).performClick()
        // Two steps in and one out leave progress at 8, and (8 + 8) / 10 gives 1.6.
        assertEquals(1.6f, camera.zoomState.value!!.zoomRatio, 0.001f)
        assertEquals(8, home.appPreferences.positionProgressSeekbarZoom)

        val bar = activity.findViewById<View>(R.id.seekbarZoom)
        // A single ACTION_DOWN at the bar's right edge is enough to set full progress 80. No move
        // or up event is sent.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.width.toFloat(), 1f, 0))
        assertEquals(8f, camera.zoomState.value!!.zoomRatio, 0.001f)
        assertEquals(80, home.appPreferences.positionProgressSeekbarZoom)
    }

    @Test
    fun inBatchModeEachNewCodeIsCountedInTheBarAndListedInsteadOfOpened() {
        val activity = startMain()
        allowCamera(activity)
        activity.findViewById<View>(R.id.btn_batch_scan).performClick()
        idle()
        val total = activity.findViewById<TextView>(R.id.tvTotal)

        System.setProperty("camera.image", codeFile("a.png", "https://example.com/a").path)
        // The first code must be counted before the file is swapped. Otherwise the camera could
        // see the second code first.
        idle { total.isShown && total.text == "1" }
        System.setProperty("camera.image", codeFile("b.png", "Table 12").path)
        idle { total.text == "2" }

        // In batch mode the home screen stays, and the batch bar opens BatchScanFragment listing
        // both texts.
        assertTrue(shown(activity) is HomeFragment)
        assertEquals("2", total.text.toString())
        activity.findViewById<View>(R.id.layoutBatchScan).performClick()
        idle()
        val list = shown(activity) as BatchScanFragment
        assertTrue(texts(list.requireView()).containsAll(listOf("https://example.com/a", "Table 12")))
    }

    @Test
    fun aPickedImageOpensTheResultOfItsCode() {
        val activity = startMain()
        pickImage(activity, codeFile("menu.png", "https://example.com/menu"))
        idle { shown(activity) is urlresult.UrlResultFragment }

        assertTrue(texts(shown(activity)!!.requireView()).contains("https://example.com/menu"))
    }

    @Test
    fun anImageWithNoCodeShowsTheFailureMessage() {
        val activity = startMain()
        val blank = blankFile()
        pickImage(activity, blank)
        idle { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("No code found", ShadowToast.getTextOfLatestToast())
        assertTrue(shown(activity) is ImageScanFragment)

        // A picked file that is no image fails the same way.
        ShadowToast.reset()
        val notes = File(RuntimeEnvironment.getApplication().cacheDir, "notes.txt").apply { writeText("milk, eggs") }
        activity.findViewById<View>(R.id.tvOpenGallery).performClick()
        idle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notes)))
        idle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No code found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theCameraBarsGalleryButtonScansAPickedImage() {
        val activity = startMain()
        allowCamera(activity)
        idle()
        val blank = blankFile()
        val wifi = codeFile("wifi.png", "WIFI:S:Lighthouse;T:WPA;P:harbour77;;")
        // Taps the camera bar's gallery button and answers the picker with the given result code,
        // plus the file's URI or no data when file is null.
        fun pick(answer: Int, file: File?) {
            activity.findViewById<View>(R.id.btnGallery).performClick()
            val picker = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
            shadowOf(activity).receiveResult(picker.intent, answer, file?.let { Intent().setData(Uri.fromFile(it)) })
        }

        pick(Activity.RESULT_CANCELED, null)
        // A cancel leaves home and the camera layout as they were.
        ShadowLooper.idleMainLooper()
        assertTrue(shown(activity) is HomeFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.layoutCamera).visibility)
        pick(Activity.RESULT_OK, blank)
        idle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("No code found", ShadowToast.getTextOfLatestToast())
        assertTrue(shown(activity) is HomeFragment)
        pick(Activity.RESULT_OK, wifi)
        idle { shown(activity) is wifiresult.WifiResultFragment }
        assertTrue(texts(shown(activity)!!.requireView()).containsAll(listOf("Lighthouse", "harbour77")))
    }

    @Test
    fun aScannedProductsBarStarsItSharesItAndCopiesIt() {
        val activity = startMain()
        pickImage(activity, codeFile("product.png", "4006381333931", BarcodeFormat.EAN_13))
        idle { shown(activity) is barcode.result.ResultBarcodeFragment }
        val screen = shown(activity) as barcode.result.ResultBarcodeFragment
        val bar = screen.binding.toolbar
        // The three toolbar icons on the right star, share and copy the code, in that order.
        assertTrue(bar.ivRight.isShown && bar.ivRightTwo.isShown && bar.ivRightThree.isShown)

        bar.ivRight.performClick()
        // Starring is saved off the main thread, so the test waits on the favorite flag.
        idle { screen.viewModel.currentCode?.favorite == true }
        assertTrue(screen.viewModel.currentCode!!.favorite)
        // 600 ms of looper time pass between the toolbar clicks, so each click comes well after
        // the last.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        bar.ivRightTwo.performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Share wraps a text intent that contains the raw value in a chooser.
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("4006381333931"))
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        bar.ivRightThree.performClick()
        assertEquals("4006381333931", activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun aScannedContactShowsItsName() {
        val activity = startMain()
        // The MECARD gives the name as last,first. The screen displays it first name first under a
        // Name label.
        pickImage(activity, codeFile("contact.png", "MECARD:N:Marlow,Ada;TEL:+4415550123;EMAIL:ada@harbour.example.org;;"))
        idle { shown(activity) is app.contact.ContactItemFragment }

        val screen = texts(shown(activity)!!.requireView())
        assertTrue(screen.toString(), screen.containsAll(listOf("Name", "Ada Marlow", "+4415550123")))
    }

    @Test
    fun anUnknownProductIsReportedAndOpensNothing() {
        val activity = startMain()
        // The config server turns on the report of unknown barcodes.
        val config = FirebaseRemoteConfig.getInstance(com.google.firebase.FirebaseApp.getApps(activity).first())
        // Copies every current config value as a string, flips isEnableFilterBarcode inside the
        // config_app JSON text, and sets the result back as defaults. The replace only changes
        // something if the exact no-space text is present.
        val defaults = config.all.mapValues { it.value.asString() }.toMutableMap<String, Any>()
        defaults["config_app"] = (defaults["config_app"] as String).replace("\"isEnableFilterBarcode\":false", "\"isEnableFilterBarcode\":true")
        val set = config.setDefaultsAsync(defaults)
        // setDefaultsAsync finishes later, so the test waits for its task before picking.
        idle { set.isComplete }
        pickImage(activity, codeFile("product.png", "2000000000015", BarcodeFormat.EAN_13))
        idle { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("No code found", ShadowToast.getTextOfLatestToast())
        assertTrue(shown(activity) is ImageScanFragment)
        // Each recorded write is read as a path followed by a data map. single() fails unless
        // exactly one write went under BarcodeCodeUnknown/.
        val report = FirebaseFirestore.getInstance().writes.single { (it[0] as String).startsWith("BarcodeCodeUnknown/") }
        assertEquals("2000000000015", (report[1] as Map<*, *>)["Barcode"])
    }

    @Test
    fun aSharedImageOpensTheResultOfItsCode() {
        // The property is set before the run so the share start has the image to read.
        System.setProperty("start.image", codeFile("shared.png", "https://example.com/shared").path)
        // A new user's share goes on through the language and intro screens.
        val main = driver.run(returning = false, intentKind = "share-image").last() as FragmentActivity
        idle { shown(main) is urlresult.UrlResultFragment }

        // On failure the message lists the activity's fragments.
        assertTrue("${main.supportFragmentManager.fragments}", shown(main) is urlresult.UrlResultFragment)
        assertTrue(texts(shown(main)!!.requireView()).contains("https://example.com/shared"))
    }

    @Test
    fun aSharedTextOpensTheCreateFormOfItsKindFilledIn() {
        // returning = true skips the new-user screens. The form is searched among all of the
        // activity's fragments, not only the container.
        val main = driver.run(returning = true, intentKind = "share-text").last() as FragmentActivity

        val form = main.supportFragmentManager.fragments.first { it is createurl.UrlCodeFragment }
        assertTrue(texts(form.requireView()).contains("https://example.org"))
    }
}
