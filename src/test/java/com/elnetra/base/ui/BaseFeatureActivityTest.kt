/*
 * Verifies that a screen built on BaseCommonActivity uses the language saved in the app_locale
 * preferences and caps a large system font scale. TestActivity fills the base class's Lazy fields
 * from the app's singleton component once its context exists. It builds its view model and binding
 * lazily on first use. Each test stores the preference before Robolectric builds the activity.
 */
package com.elnetra.base.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.SavedStateHandle
import androidx.viewbinding.ViewBinding
import app.coroutines2.HomeViewModel
import app.di.ActivityComponentImpl
import app.inject.LazyFactory
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import remoteconfig.RemoteConfigRepository

@RunWith(RobolectricTestRunner::class)
class BaseFeatureActivityTest {
    /**
     * The empty loadContent keeps the view model from loading content of its own; the test only
     * checks isResumed.
     */
    class TestViewModel(repository: RemoteConfigRepository, handle: SavedStateHandle) : HomeViewModel(repository, handle) {
        override fun loadContent() {}
    }

    class TestBinding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot() = root
    }

    /** A feature screen injected from the app's component, as ActivityInitializer does it. */
    class TestActivity : BaseCommonActivity<TestViewModel, TestBinding>(0) {
        init {
            // Context-available listeners run at the start of ComponentActivity.onCreate, so all
            // ten Lazy fields are set before the rest of creation can read them.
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
         * Reads remoteConfigRepository on first access, so it must not be touched before the
         * listener above has run.
         */
        override val viewModel by lazy { TestViewModel(remoteConfigRepository, SavedStateHandle()) }

        override val binding by lazy { TestBinding(FrameLayout(this)) }

        override fun onInitialize() {
            setContentView(binding.root)
        }
    }

    private val defaultLocale = Locale.getDefault()

    /**
     * FirebaseApp keeps its instances in a static registry, so they are deleted here to keep them
     * from carrying over into the next test. The locale captured when the test instance was
     * created is also put back.
     */
    @After
    fun restore() {
        Locale.setDefault(defaultLocale)
        com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
    }

    @Test
    fun savedLanguageAppliesToTheScreen() {
        // commit writes synchronously, so the value is stored before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_locale", Context.MODE_PRIVATE)
            .edit().putString("language_code", "fr").commit()

        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()

        assertEquals("fr", activity.resources.configuration.locales[0].language)
        // The remote config fetch ends on Firebase's own threads.
        repeat(300) {
            // The loop runs up to 300 rounds of 100 ms looper time plus 10 ms real sleep.
            // return@repeat only ends the current round, so once configLoaded is true the
            // remaining rounds do nothing.
            if (activity.remoteConfigRepository.configLoaded.value) return@repeat
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        assertTrue(activity.remoteConfigRepository.configLoaded.value)
        assertTrue(activity.viewModel.isResumed)
    }

    @Test
    fun aSystemFontScaleOfTwoIsCappedAndTheSavedLanguageStays() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_locale", Context.MODE_PRIVATE)
            .edit().putString("language_code", "fr").commit()
        // A system scale of 2.0 is expected to come out as 1.5 in the activity's configuration,
        // while the saved French locale still applies.
        RuntimeEnvironment.setFontScale(2f)

        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()

        assertEquals(1.5f, activity.resources.configuration.fontScale)
        assertEquals("fr", activity.resources.configuration.locales[0].language)
    }
}
