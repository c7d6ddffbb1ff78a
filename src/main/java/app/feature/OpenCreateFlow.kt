/*
 * Main event that carries a code type id and an optional raw value.
 */
package app.feature

import com.elnetra.featuremain.ui.MainEvent

data class OpenCreateFlow(
    val codeTypeId: Long, val rawValue: String?
) : MainEvent()
