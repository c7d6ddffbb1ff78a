/*
 * Handles each value the result screen observes, with field choosing how the value is cast and
 * what is done: 0 screen state, 1 a favourite flag, 2 and 3 going back, 4 the code image state, 5
 * full-screen ad events, anything else banner state. A value of the wrong type for its field fails
 * the cast. Case 5 builds instances 2 and 3 as the callbacks for the two back placements.
 * ResultActionHandler uses case 1 as the favourite toggle callback.
 */
package barcode.result

import android.graphics.BitmapFactory
import androidx.appcompat.widget.AppCompatImageView
import adstate.BannerUiResource
import adstate.FullscreenUiResource
import app.ads.formatTime
import app.camera3.CodeImageState
import app.coroutines2.ErrorState
import app.coroutines2.HomeState
import app.coroutines2.LoadedResult
import app.coroutines2.ShowLoading
import com.elnetra.featuremain.data.ItemCode

class ResultUiObserver(
    private val field: Int,
    private val host: ResultBarcodeFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit {
        when (field) {
            0 -> {
                when (val uiResource = value as HomeState<*>) {
                    is HomeState.Initial, is ShowLoading -> Unit
                    is LoadedResult<*> -> {
                        val itemCode = uiResource.data as ItemCode
                        host.bindCodeDetails(true)
                        host.setStarIcon(itemCode.favorite)
                        // The saved date is shown as day/month/year followed by hour:minute on a
                        // 24-hour clock.
                        host.binding.tvTime.text = formatTime(itemCode.date, "dd/MM/yyyy - HH:mm")
                    }
                    is ErrorState<*> -> Unit
                }
            }
            1 -> host.setStarIcon(value as Boolean)
            2 -> host.viewModel.navigateBack()
            3 -> host.viewModel.navigateBack()
            // Only Ready reads the image file. Loading and Failed change nothing, and an exception
            // while reading is printed and leaves the old image.
            4 -> when (value as CodeImageState) {
                is CodeImageState.Ready -> {
                    val context = host.requireContext()
                    try {
                        val stream = context.openFileInput("qr_scan_create_code.png")
                        val bitmap = stream.use { BitmapFactory.decodeStream(it) }
                        (host.binding.imageLayout.imageView as AppCompatImageView).setImageBitmap(bitmap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is CodeImageState.Loading -> Unit
                is CodeImageState.Failed -> Unit
            }
            5 -> {
                // The same ad state goes to both back placements, and each one navigates back
                // through its own observer instance.
                host.handleUiResource(
                    value as FullscreenUiResource,
                    "back_result_code",
                    ResultUiObserver(2, host),
                )
                host.handleUiResource(
                    value,
                    "back_result_code_to_history",
                    ResultUiObserver(3, host),
                )
            }
            else -> {
                // One banner state feeds both slots, each under the placement key it was loaded
                // with.
                val state = value as BannerUiResource
                host.bindBannerAd(
                    host.binding.layoutBannerNative,
                    state,
                    "result_code_center",
                )
                host.bindBannerAd(
                    host.binding.layoutBanner,
                    state,
                    "result_code_bottom",
                )
            }
        }
        return Unit
    }
}
