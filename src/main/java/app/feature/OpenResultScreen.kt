/*
 * Main event for opening a screen. isAddFragment defaults to false, and navigationResult defaults
 * to BackEvent.BackPress.INSTANCE.
 */
package app.feature

import app.screen.ScreenName
import app.screen.event.BackEvent
import app.screen.event.FromScreenEvent
import com.elnetra.featuremain.ui.MainEvent

data class OpenResultScreen(
    val screenType: ScreenName,
    val isAddFragment: Boolean = false,
    val fromScreenState: FromScreenEvent,
    val navigationResult: BackEvent = BackEvent.BackPress.INSTANCE
) : MainEvent()
