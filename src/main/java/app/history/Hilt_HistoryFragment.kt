package app.history

import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponentImpl
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * What Hilt generates for HistoryFragment: its view models (and its pages', which it owns) come
 * from Hilt's factory over the activity component's view models.
 */
abstract class Hilt_HistoryFragment(contentLayoutId: Int, screenPosition: Int) :
    BaseHistoryFragment(contentLayoutId, screenPosition), GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any =
        object : DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
            override fun getHiltInternalFactoryFactory() =
                ActivityComponentImpl.of(requireActivity()).hiltInternalFactoryFactory
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
