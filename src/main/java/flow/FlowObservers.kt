/*
 * Both functions pass the fragment, flow and block to LiveDataExtensions.collectFlow unchanged, so
 * they behave the same.
 */
package flow

import androidx.fragment.app.Fragment
import app.codec.LiveDataExtensions
import kotlinx.coroutines.flow.Flow

fun <T> Fragment.observeFlow(flow: Flow<T>, block: suspend (T) -> Unit) =
    LiveDataExtensions.collectFlow(this, flow, block)

fun <T> Fragment.observeEvent(flow: Flow<T>, block: suspend (T) -> Unit) =
    LiveDataExtensions.collectFlow(this, flow, block)
