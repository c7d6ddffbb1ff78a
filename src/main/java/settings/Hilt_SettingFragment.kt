package settings

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.codec.LiveDataExtensions
import app.di.ActivityComponentImpl
import app.screen.BaseScreenFragment

/**
 * What Hilt generates for SettingFragment: injects the screen's dependencies on attach. It also
 * keeps the screen position its ads carry and calls [onRefreshAds] when the network comes back.
 */
abstract class Hilt_SettingFragment(contentLayoutId: Int, private val screenPosition: Int) :
    BaseScreenFragment(contentLayoutId) {
    private var injected = false

    override fun getLayoutRes(): Int = screenPosition

    open fun onRefreshAds() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!injected) {
            injected = true
            ActivityComponentImpl.of(requireActivity()).injectScreenFragment(this)
        }
    }

    override fun observeViewModels() {
        super.observeViewModels()
        LiveDataExtensions.collectWhen(this, sharedViewModel.networkFlow, Lifecycle.State.RESUMED) { connected ->
            if (connected) onRefreshAds()
        }
    }
}
