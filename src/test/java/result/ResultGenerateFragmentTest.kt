/*
 * Shows ResultGenerateFragment for a Wi-Fi code placed directly in MainViewModel's state. It
 * checks the texts the fragment binds: the preview title, the SSID note, the network name and the
 * password. The state is set on the activity's ViewModelProvider before the fragment is committed,
 * so the fragment already finds a loaded result when it binds.
 */
package result

import app.resultscan.ResultScreensTest.HostActivity

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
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
import com.elnetra.base.ui.BaseCommonActivity
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remoteconfig.RemoteConfigRepository

@RunWith(RobolectricTestRunner::class)
class ResultGenerateFragmentTest {
    @Test
    fun createdWifiCodeShowsItsNetworkAndPassword() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // _state is written directly as a LoadedResult, so no loading step runs before the
        // fragment reads it.
        ViewModelProvider(activity)[MainViewModel::class.java]._state.value = LoadedResult(
            ItemCode.WifiCode(CodeType.WIFI(), "WIFI:S:Home;T:WPA;P:pw;;", 256, "Wi-Fi", false, 0L,
                SSID = "Home", password = "pw", encryptionType = 2)
        )
        // saveAsFavorite is set before the commit, so it is already in place when the fragment's
        // view is created.
        val screen = ResultGenerateFragment().also { it.saveAsFavorite = true }
        activity.supportFragmentManager.beginTransaction().add(activity.binding.root.id, screen).commitNow()
        // Idling the main looper runs work posted while the view was bound, before its texts are
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val view = screen.requireView()
        // Reads a TextView from the fragment's root by id. tvNote1 and tvContent1 hold the first
        // row with the SSID, and tvContent2 holds the password.
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals(activity.getString(R.string.tv_qr_code_preview), screen.binding.e.tvTitle.text.toString())
        assertEquals(activity.getString(R.string.txt_note_wifi_ssid), text(R.id.tvNote1))
        assertEquals("Home", text(R.id.tvContent1))
        assertEquals("pw", text(R.id.tvContent2))
        // SwitchAction0 with kind 1 over this screen yields the "result_from_create" label.
        assertEquals("result_from_create", SwitchAction0(1, screen)())
    }
}
