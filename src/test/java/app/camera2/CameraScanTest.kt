/*
 * Feeds a still image to the camera's frame analyser as if the camera had captured it. A QR code
 * with a Wi-Fi payload is drawn into a PNG, and ImageFileCamera delivers it to the analyser that
 * CameraController creates for the activity. The test checks that the activity's MainViewModel
 * ends with the parsed WifiCode and that one OpenResultScreen event for the scan result was sent.
 */
package app.camera2

import android.graphics.Bitmap
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.coroutines2.LoadedResult
import app.di.SingletonComponentImpl
import app.feature.OpenResultScreen
import app.screen.ScreenName
import cameradevice.ImageFileCamera
import com.elnetra.android.App
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import uievent.UiEvent

/**
 * Native graphics mode makes Bitmap pixels and PNG compression real, so the analyser reads the
 * drawn code.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraScanTest {
    @After
    fun tearDown() {
        // FirebaseApp instances live in a process-wide registry, so each one is deleted to keep it
        // from carrying into the next test.
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    @Test
    fun aCameraFrameShowingAWifiCodeIsDecodedByTheAnalyserAndOpensItsResult() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.generatedComponent() as SingletonComponentImpl
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The view model is registered in the activity's ViewModelStore through this factory.
        // Anything that asks this activity for a MainViewModel then gets this same instance, which
        // matters because the analyser is given only the activity.
        val viewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
            // The cast to T is unchecked; here the provider asks only for MainViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = MainViewModel(SavedStateHandle(),
                component.remoteConfigRepositoryProvider.get(), component.appPreferencesProvider.get(),
                component.itemCodeRepositoryProvider.get()) as T
        })[MainViewModel::class.java]
        val events = mutableListOf<UiEvent>()
        // Collection starts before the frame is delivered so that no event is missed.
        viewModel.viewModelScope.launch { viewModel.events.collect { events.add(it) } }
        ShadowLooper.idleMainLooper()

        // In the WIFI: payload, S is the network name, T the security type and P the password, and
        // ;; ends it.
        val matrix = QRCodeWriter().encode("WIFI:S:Cafe;T:WPA;P:latte123;;", BarcodeFormat.QR_CODE, 320, 320)
        val bitmap = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888)
        // Each true module of the BitMatrix becomes a black pixel and each false one a white
        // pixel.
        for (x in 0 until 320) for (y in 0 until 320) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(app.cacheDir, "frame.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        // The controller is built from the component's thread pools, preferences and remote
        // config.
        val camera = CameraController(app, component.threadPoolsProvider.get(),
            component.appPreferencesProvider.get(), component.remoteConfigRepositoryProvider.get())
        ImageFileCamera.deliver(file, camera.createAnalyzer(activity))
        // Polls up to 300 rounds of 50 ms of looper clock plus 10 ms of real time. Once an event
        // has arrived, return@repeat skips the body of each remaining round.
        repeat(300) {
            if (events.isNotEmpty()) return@repeat
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }

        // The casts throw, failing the test, unless the state is a LoadedResult holding a
        // WifiCode.
        val code = (viewModel.state.value as LoadedResult).data as ItemCode.WifiCode
        // SSID and password come from the payload's S and P fields.
        assertEquals("Cafe", code.SSID)
        assertEquals("latte123", code.password)
        assertEquals(ScreenName.RESULT_SCAN, (events.single() as OpenResultScreen).screenType)
    }
}
