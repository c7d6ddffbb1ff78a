package result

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
    class HostViewModel(repository: RemoteConfigRepository, handle: SavedStateHandle) : HomeViewModel(repository, handle) {
        override fun loadContent() {}
    }

    class HostBinding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot() = root
    }

    /** Hosts one result screen, with the MainViewModel the screens share with their activity. */
    class HostActivity : BaseCommonActivity<HostViewModel, HostBinding>(0) {
        init {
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

        override val viewModel by lazy { HostViewModel(remoteConfigRepository, SavedStateHandle()) }

        override val binding by lazy { HostBinding(FrameLayout(this).apply { id = View.generateViewId() }) }

        override fun onInitialize() {
            setContentView(binding.root)
        }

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

    @Test
    fun createdWifiCodeShowsItsNetworkAndPassword() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        ViewModelProvider(activity)[MainViewModel::class.java]._state.value = LoadedResult(
            ItemCode.WifiCode(CodeType.WIFI(), "WIFI:S:Home;T:WPA;P:pw;;", 256, "Wi-Fi", false, 0L,
                SSID = "Home", password = "pw", encryptionType = 2)
        )
        val screen = ResultGenerateFragment().also { it.saveAsFavorite = true }
        activity.supportFragmentManager.beginTransaction().add(activity.binding.root.id, screen).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val view = screen.requireView()
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals(activity.getString(R.string.tv_qr_code_preview), screen.binding.e.tvTitle.text.toString())
        assertEquals(activity.getString(R.string.txt_note_wifi_ssid), text(R.id.tvNote1))
        assertEquals("Home", text(R.id.tvContent1))
        assertEquals("pw", text(R.id.tvContent2))
        assertEquals("result_from_create", SwitchAction0(1, screen)())
    }
}
