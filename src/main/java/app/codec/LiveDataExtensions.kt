package app.codec

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Collects a screen's flows on its view lifecycle, so collection stops with the view.
 */
object LiveDataExtensions {
    fun <T> collectFlow(fragment: Fragment, flow: Flow<T>, block: suspend (T) -> Unit) =
        collectWhen(fragment, flow, Lifecycle.State.STARTED, block)

    fun <T> collectWhen(fragment: Fragment, flow: Flow<T>, state: Lifecycle.State, block: suspend (T) -> Unit) {
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(state) { flow.collect { block(it) } }
        }
    }

    // A new value cancels the block still running for the previous one.
    fun <T> collectLatestFlow(fragment: Fragment, flow: Flow<T>, block: suspend (T) -> Unit) {
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) { flow.collectLatest(block) }
        }
    }
}
