/*
 * Carries out a barcode creation according to a code-image state. Ready builds a barcode item from
 * the fragment's selected type and the entered text, then saves it on the IO dispatcher. Failed
 * hides the keyboard and shows an error toast. Only Ready reaches the tail, which clears focus,
 * hides the keyboard, pauses, bumps the creation counter and requests a full-screen ad.
 */
package app.result.generate

import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import common.currentTime
import extensions.configureActivity
import extensions.showToast
import utils.ContextHelper
import app.res2.R
import app.camera3.CodeImageState

class GenerateResultCoroutine(
  val flow: CodeImageState,
  val fragment: CreateBarcodeFragment,
  val text: String
) {

    suspend fun run() {
        when (flow) {
            is CodeImageState.Loading -> {
                // Loading returns at once, so none of the steps after the when block run.
                return
            }

            is CodeImageState.Ready -> {
                val id = fragment.codeTypeId

                // Product and ISBN codes carry a fixed code id, everything else -1
                val codeId = when (id) {
                    CodeType.PRODUCT().id -> {
                        5
                    }

                    CodeType.ISBN().id -> {
                        3
                    }

                    else -> {
                        -1
                    }
                }

                // The entered text is passed twice, and currentTime() stamps the item.
                val item = ItemCode.BarCode(
                    CodeType.fromId(fragment.codeTypeId),
                    text,
                    codeId,
                    "",
                    false,
                    currentTime(),
                    false,
                    text
                )

                    // The save runs on the IO dispatcher and is awaited, so the focus, keyboard,
                    // counter and ad steps start only after it returns.
                    withContext(Dispatchers.IO) {
                        ScanDisplayCoroutine(
                            resultFragment = fragment,
                            code = item
                        ).run()
                    }

            }

            is CodeImageState.Failed -> {
                ContextHelper.hideKeyboard(fragment.requireActivity())
                showToastFailure()
                return
            }

        }

        fragment.clearAllFocus()
        fragment.activity?.let { it.configureActivity() }
        ContextHelper.hideKeyboard(fragment.requireActivity())
        delay(300)
        fragment.appPreferences.apply {
            // Counts each successful creation; for example, 4 becomes 5.
            countCreateQR = 1 + countCreateQR
        }
        fragment.adManager.showFullScreenAd(fragment.requireActivity(), "open_result_generate")
    }

    private fun showToastFailure() {
        fragment.context?.showToast(R.string.error_format_create_barcode)
    }
}
