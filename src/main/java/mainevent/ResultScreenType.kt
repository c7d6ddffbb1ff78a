package mainevent

import app.feature.OpenResultScreen
import app.screen.ScreenName

/**
 * Which result screen an OpenResultScreen opens: a created code's result (added over the form, or
 * in place of the history list) or a scanned code's result (added, or in place of the scanner).
 */
enum class ResultScreenType {
    Favorite,
    Text,
    Code,
    URL,
    History;

    companion object {
        fun of(event: OpenResultScreen): ResultScreenType = when {
            event.screenType == ScreenName.RESULT_CREATE && event.isAddFragment -> Favorite
            event.screenType == ScreenName.RESULT_CREATE -> History
            event.isAddFragment -> Text
            else -> Code
        }
    }
}
