/*
 * Hosts a minimal BaseHistoryFragment subclass in a bare BaseCommonActivity and checks what the
 * base does on the way to RESUMED. The view is bound through FragmentViewBindingDelegate and
 * setupViews runs. The screen type is stored in the activity view model's SavedStateHandle under
 * KEY_CURRENT_SCREEN, and the screen's key appears among the analytics events. getLayoutRes
 * returns the second constructor argument. BaseFragmentDialogTest reuses HostActivity as its host.
 */
package app.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsManager
import app.coroutines2.HomeViewModel
import app.di.ActivityComponentImpl
import app.inject.LazyFactory
import app.screen.ScreenName
import com.elnetra.base.customviews.ToolbarLayout
import com.elnetra.base.ui.BaseCommonActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import remoteconfig.RemoteConfigRepository
import viewbinding.FragmentViewBindingDelegate

@RunWith(RobolectricTestRunner::class)
class BaseHistoryFragmentTest {
    /**
     * loadContent is overridden to do nothing, so the view model starts no loading of its own.
     */
    class TestViewModel(repository: RemoteConfigRepository, val handle: SavedStateHandle) :
        HomeViewModel(repository, handle) {
        override fun loadContent() {}
    }

    /**
     * toolbar is nullable: the host activity's binding has none, while the screen's binding takes
     * one from its view.
     */
    class TestBinding(private val root: FrameLayout, val toolbar: ToolbarLayout?) : ViewBinding {
        override fun getRoot() = root
    }

    class HostActivity : BaseCommonActivity<TestViewModel, TestBinding>(0) {
        init {
            // The base activity's lazy dependencies are filled from the singleton component as
            // soon as a context exists, which is before onCreate.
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
         * The view model is built at first read, by which time the listener above has already set
         * the remote config's lazy.
         */
        override val viewModel by lazy { TestViewModel(remoteConfigRepository, SavedStateHandle()) }

        /**
         * The root gets a generated id so that fragments can be added into it by id.
         */
        override val binding by lazy { TestBinding(FrameLayout(this).apply { id = View.generateViewId() }, null) }

        /**
         * Setting the root as content gives fragment transactions a container in the window.
         */
        override fun onInitialize() {
            setContentView(binding.root)
        }
    }

    /** A screen whose view is built in code and bound through the base's binding delegate. */
    class TestScreen : BaseHistoryFragment(0, 4) {
        /**
         * Binds on first read after the view exists and takes the root's first child as the
         * toolbar.
         */
        override val binding by FragmentViewBindingDelegate { fragment ->
            val root = fragment.requireView() as FrameLayout
            TestBinding(root, root.getChildAt(0) as ToolbarLayout)
        }
        /**
         * The screen shares the host activity's view model, so the test can read the handle the
         * base wrote to.
         */
        override val viewModel get() = (requireActivity() as HostActivity).viewModel
        override val screenType = ScreenName.HISTORY

        /**
         * The view is a FrameLayout whose first child is a ToolbarLayout, which is the shape the
         * binding above casts to.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext()).apply { addView(ToolbarLayout(context)) }

        override fun setupViews() {
            binding.toolbar!!.tvTitle.text = "History"
        }

        /**
         * The insets are returned untouched, so nothing is padded.
         */
        override fun onApplyWindowInsets(rootView: View, insets: WindowInsetsCompat) = insets
    }

    @Test
    fun screenReachesResumedWithItsViewsBound() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val screen = TestScreen()
        activity.supportFragmentManager.beginTransaction()
            .add(activity.binding.root.id, screen).commitNow()

        assertEquals(Lifecycle.State.RESUMED, screen.lifecycle.currentState)
        // The binding's root must be the very view that the fragment created.
        assertSame(screen.requireView(), screen.binding.root)
        assertEquals("History", screen.binding.toolbar!!.tvTitle.text.toString())
        // The base has written the screen type into the shared view model's handle.
        assertEquals(ScreenName.HISTORY, activity.viewModel.handle.get<ScreenName>("KEY_CURRENT_SCREEN"))
        assertTrue(screen.analyticsManager.events.contains(ScreenName.HISTORY.key))
        // 4 is the second constructor argument given to BaseHistoryFragment above.
        assertEquals(4, screen.getLayoutRes())
    }
}
