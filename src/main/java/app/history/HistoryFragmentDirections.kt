package app.history

import com.elnetra.featuremain.ui.MainEvent

/** Where the history screen leads; the main screen routes each event. */
object HistoryFragmentDirections {
    fun actionHistoryToCreate(): MainEvent = MainEvent.Create

    fun actionHistoryToScan(): MainEvent = MainEvent.Scan
}
