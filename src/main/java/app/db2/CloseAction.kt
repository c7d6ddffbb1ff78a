package app.db2

import kotlinx.coroutines.cancel

// Cancels the receiver's scope, resets it and closes its connections.
class CloseAction(private val receiver: FlagHolder) : () -> Unit {
    override fun invoke() {
        // Cancelling first stops scope work before its connections close.
        receiver.coroutineScope.cancel()
        receiver.reset()
        val connectionManager = receiver.connectionManager
        connectionManager.pool.close()
        // Skipped when there is no extra resource.
        connectionManager.extraResource?.close()
    }
}
