/*
 * Saves a scanned code through ResultSaver with its raw value, a format label, and a flag that is
 * true when the format is unknown, Data Matrix or Aztec.
 */
package app.ui.actions

import app.result.ResultSaver
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode

suspend fun codeInfoCoroutine(code: ItemCode, fragment: HomeFragment) {
    val type = CodeType.fromValue(code.valueFormat)
    ResultSaver(fragment.requireContext(), fragment.scanViewModel).saveResult(
        code.rawValue,
        CodeType.formatLabel(type?.value),
        type == null || type is CodeType.DATA_MATRIX || type is CodeType.AZTEC,
        null
    )
}
