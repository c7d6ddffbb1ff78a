/*
 * Runs a picked image through the app's image import under Robolectric. A QR code encoding a URL
 * is drawn into a PNG in the cache dir and handed to processImageUris as a file URI. The test then
 * checks three things: the view model's state holds the decoded UrlCode, exactly one
 * OpenResultScreen event for the scan result went out, and the repository stores the code.
 */
package app.ads

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.coroutines2.LoadedResult
import app.di.SingletonComponentImpl
import app.feature.OpenResultScreen
import app.screen.ScreenName
import com.elnetra.android.App
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import uievent.UiEvent

/**
 * Native graphics mode makes Bitmap pixels and PNG compression real, so the decoder reads the
 * drawn code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageScanTest {
    @After
    fun tearDown() {
        // FirebaseApp instances live in a process-wide registry, so each one is deleted to keep it
        // from carrying into the next test.
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    @Test
    fun aQrCodeInAnImageIsDecodedSavedAndOpensTheScanResult() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.generatedComponent() as SingletonComponentImpl
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The view model is built by hand from the singleton component's providers.
        val viewModel = MainViewModel(SavedStateHandle(), component.remoteConfigRepositoryProvider.get(),
            component.appPreferencesProvider.get(), component.itemCodeRepositoryProvider.get())
        val events = mutableListOf<UiEvent>()
        // Collection starts before the scan so that no event is missed; each event is appended to
        // events.
        viewModel.viewModelScope.launch { viewModel.events.collect { events.add(it) } }
        // Idling lets the launched collector start and reach its suspension point.
        ShadowLooper.idleMainLooper()

        // ZXing's BitMatrix is read as [x, y], with true meaning a dark module, and each module
        // becomes a black or white pixel.
        val matrix = QRCodeWriter().encode("https://example.com/menu", BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(app.cacheDir, "menu.png")
        // PNG is lossless, so the quality of 100 has no effect on it.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        runBlocking {
            activity.processImageUris(component.appPreferencesProvider.get(), viewModel, activity,
                Uri.fromFile(file).toString(), component.remoteConfigRepositoryProvider.get(), true)
        }
        // Polls up to 300 rounds. Each round advances the looper clock by 50 ms and gives other
        // threads 10 ms of real time. Once an event has arrived, return@repeat skips the body of
        // each remaining round.
        repeat(300) {
            if (events.isNotEmpty()) return@repeat
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }

        // The casts throw, failing the test, unless the state is a LoadedResult holding a UrlCode.
        val code = (viewModel.state.value as LoadedResult).data as ItemCode.UrlCode
        assertEquals("https://example.com/menu", code.url)
        // 256 is the value that AppUtilsTest shows barcodeFormatName maps to QR_CODE.
        assertEquals(256, code.valueFormat)
        // single() also asserts that exactly one event was sent.
        assertEquals(ScreenName.RESULT_SCAN, (events.single() as OpenResultScreen).screenType)
        // The repository's first emission must contain the decoded code, showing that it was
        // saved.
        assertTrue(runBlocking { component.itemCodeRepositoryProvider.get().allFlow.first() }.contains(code))
    }
}
