@file:Suppress("INVISIBLE_REFERENCE")

package app.screen

import androidx.room.Transactor
import androidx.room.coroutines.RawConnectionAccessor
import androidx.sqlite.SQLiteConnection

/**
 * Wraps a plain callback as a suspend function wherever a suspending collector is expected.
 */
fun collectorOf(block : (Any?) -> Unit) : suspend (Any?) -> Unit = { value ->
    block(value)
}

// Hands the underlying SQLite connection of a Room transactor to the block
fun <R> withRawConnection(block : (SQLiteConnection) -> R) : suspend (Transactor) -> R = { connection ->
    block((connection as RawConnectionAccessor).rawConnection)
}
