/*
 * Provides a bare activity for tests of the main screens, built on BaseCommonActivity with
 * MainViewModel and a single empty FrameLayout as its content. As soon as a context is available,
 * it fills the base class's lazy dependency fields from the app's singleton component. It reports
 * its ActivityComponentImpl through GeneratedComponentManager, so Hilt's default view-model
 * factory can find the component when viewModels() builds MainViewModel. Fragments under test are
 * added to the FrameLayout by its generated id.
 */
package app.history

import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.di.ActivityComponentImpl
import app.inject.LazyFactory
import com.elnetra.base.ui.BaseCommonActivity
import com.elnetra.featuremain.ui.MainViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/** A test host for the main screens: injected from the app's component, with Hilt's view-model factory. */
class MainHostActivity : BaseCommonActivity<MainViewModel, MainHostActivity.HostBinding>(0), GeneratedComponentManager<Any> {
    /**
     * Wraps an existing FrameLayout as the ViewBinding the base class expects, with no layout
     * inflated.
     */
    class HostBinding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot() = root
    }

    /**
     * Context-available listeners run at the start of onCreate, so these fields are set before the
     * base class's own onCreate code can reach any of them. Each one is wrapped lazily, so a
     * provider is only asked once its dependency is first used.
     */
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

    /**
     * Created on the first call to generatedComponent and then kept for the life of this activity.
     */
    private val component by lazy { ActivityComponentImpl.of(this) }

    override fun generatedComponent(): Any = component

    /**
     * Hilt's activity factory wraps the default one and takes its dependencies from the component
     * returned by generatedComponent above.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override val viewModel: MainViewModel by viewModels()

    /**
     * The generated id gives the container a unique id, so fragment transactions can target it.
     */
    override val binding by lazy { HostBinding(FrameLayout(this).apply { id = View.generateViewId() }) }

    /**
     * The content is only the empty frame, so the activity shows nothing until a test adds a
     * fragment.
     */
    override fun onInitialize() {
        setContentView(binding.root)
    }
}
