package app.result.generate

import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import ads.AdManagerImpl
import ia.hideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import lb.currentTime
import lb.showToast
import app.codec.clearActivityFocus
import app.res2.R
import app.camera3.CameraState

class GenerateResultCoroutine(
  val flow: CameraState,
  val fragment: CreateBarcodeFragment<*>,
  val text: String
) {

    suspend fun run() {
        // Only Success reaches the focus clearing, counter and ad below; Loading and Failure
        // return early.
        when (flow) {
            is CameraState.Loading -> {
                return
            }

            is CameraState.Success -> {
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

                    // The call suspends until the save finishes, so the counter and ad always come
                    // after the item is stored.
                    withContext(Dispatchers.IO) {
                        ScanDisplayCoroutine(
                            resultFragment = fragment,
                            code = item
                        ).run()
                    }

            }

            is CameraState.Failure -> {
                // requireActivity throws if the fragment is detached, as do the calls below.
                fragment.requireActivity().hideKeyboard()
                showToastFailure()
                return
            }

        }

        fragment.clearAllFocus()
        fragment.activity?.let { clearActivityFocus(it) }
        fragment.requireActivity().hideKeyboard()
        delay(300)
        // Grows by one for each successful generation, never on Loading or Failure.
        fragment.appPreferences().apply {
            countCreateQR = 1 + countCreateQR
        }
        (fragment.adManager() as AdManagerImpl).showAd(fragment.requireActivity(), "open_result_generate")
    }

    private fun showToastFailure() {
        fragment.context?.showToast(R.string.error_format_create_barcode)
    }
}
