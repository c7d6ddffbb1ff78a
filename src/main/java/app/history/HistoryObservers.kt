package app.history

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.codec.LiveDataExtensions
import app.coroutines2.HomeState
import app.coroutines2.LoadedResult
import kotlinx.coroutines.flow.Flow

/** Collects [flow] while this screen is started, for state the screen redraws from. */
internal fun <T> Fragment.observe(flow: Flow<T>, block: suspend (T) -> Unit) =
    LiveDataExtensions.collectFlow(this, flow, block)

/** Collects [flow] while this screen is resumed, for one-off events. */
internal fun <T> Fragment.observeAsEvent(flow: Flow<T>, block: suspend (T) -> Unit) =
    LiveDataExtensions.collectWhen(this, flow, Lifecycle.State.RESUMED, block)

/** Runs [block] with the data of a loaded state; other states are left alone. */
internal inline fun <T> HomeState<T>.onSuccess(block: (T) -> Unit) {
    if (this is LoadedResult) block(data)
}
