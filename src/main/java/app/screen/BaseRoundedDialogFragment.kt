/*
 * Provides a base for dialog fragments with a rounded background and a fixed width. In
 * onViewCreated, the window width is set to the display's shorter side minus the _48dp dimension,
 * and the background is replaced. Subclasses then build their views through initViews, and
 * edge-to-edge is applied if remote config enables it. Multi-window changes apply edge-to-edge
 * again, and remoteConfigRepository must be injected before the first check.
 */
package app.screen

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import core.R
import dagger.Lazy
import extensions.edgeToEdge
import javax.inject.Inject
import app.sessions.datastore.AppPreferences
import remoteconfig.RemoteConfigRepository
import util.threading.ThreadPools

abstract class BaseRoundedDialogFragment(
    layout: Int,
) : DialogFragment(layout) {

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var appExecutorsLazy: Lazy<ThreadPools>

    /**
     * Both holders delegate to LazyDependencyFunction, index 0 for the edge-to-edge flag and 1 for
     * the thread pools, and cache the first result.
     */
    private val edgeToEdgeHolder = lazy(LazyDependencyFunction(this, 0))

    private val appExecutorsHolder = lazy(LazyDependencyFunction(this, 1))

    final override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        // The flag is read once and cached, so this reapplies the same choice each time.
        if (edgeToEdgeHolder.value as Boolean) {
            requireDialog().edgeToEdge()
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using the shorter display side keeps the width the same in either orientation. For
        // example, with a 1080 × 2340 display and the dimension at 144 px, the width is 936.
        val screenWidthPortrait = minOf(
            Resources.getSystem().displayMetrics.widthPixels,
            Resources.getSystem().displayMetrics.heightPixels,
        )
        val width = screenWidthPortrait - requireContext().resources.getDimensionPixelOffset(R.dimen._48dp)

        requireDialog().window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setBackgroundDrawableResource(R.drawable.bg_radius_8)
            setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        initViews()

        if (edgeToEdgeHolder.value as Boolean) {
            requireDialog().edgeToEdge()
        }
    }

    abstract fun initViews()
}
