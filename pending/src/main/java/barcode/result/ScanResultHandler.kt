/*
 * Handles values that the result fragment receives from its view model and event sources. The
 * integer given at construction picks how the single Any? argument is cast and used. Every branch
 * casts with as, so an argument of the wrong type throws ClassCastException. Success states
 * refresh the texts and the favorite icon, and favorite results update the icon. A saved camera
 * result loads an image from app-private storage. Dialog events register two more handlers of this
 * class, and banner events load two ads.
 */
package barcode.result

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.widget.AppCompatImageView
import app.camera3.CameraResult
import app.coroutines2.ErrorState
import app.coroutines2.HomeViewModel
import app.coroutines2.SuccessState
import app.coroutines2.UiResource
import app.events.BannerEvent
import app.events.ResultDialogEvent
import com.elnetra.featuremain.data.ItemCode

class ScanResultHandler(

    private val fragment: ResultBarcodeBottomFragment, private val actionId: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                val state = p1 as UiResource<*>
                when (state) {
                    is UiResource.Loading -> {}
                    is SuccessState<*> -> {
                        // A success whose item is not an ItemCode throws here.
                        val item = state.item as ItemCode
                        // 1. Update Texts
                        fragment.bindCodeDetails(shouldSetText = true)
                        fragment.setFavoriteIcon(isFavorite = item.isFavorite)
                    }

                    is ErrorState -> {

                    }
                }
            }

            1 -> {
                p1 as Int
                HomeViewModel.INITIAL_STATE
                fragment.viewModel.loadItems()
            }

            // Does the same reload as id 1; id 5 registers the two ids under different result
            // keys.
            2 -> {
                p1 as Int
                HomeViewModel.INITIAL_STATE
                fragment.viewModel.loadItems()

            }

            3 -> {
                // ScanMenuActions id 2 passes this handler to handleAction, which supplies the
                // Boolean.
                val isFavorite = p1 as Boolean
                fragment.setFavoriteIcon(isFavorite)
            }

            4 -> {
                val event = p1 as CameraResult
                when (event) {
                    is CameraResult.Cancelled -> {}
                    is CameraResult.Saved -> {
                        val context = fragment.requireContext()
                        try {
                            val fileInputStream =
                                context.openFileInput("qr_scan_create_code.png")
                            try {
                                // If the stream cannot be decoded, decodeStream returns null and
                                // the non-null Bitmap type makes this line throw. The stream is
                                // still closed, and the outer catch takes the error.
                                val bitmap: Bitmap = BitmapFactory.decodeStream(fileInputStream)
                                (fragment.binding.qrCodeLayout.qrImage as AppCompatImageView).setImageBitmap(bitmap)
                            } finally {
                                // Reached whether or not decoding and setting the image succeed.
                                fileInputStream.close()
                            }
                        } catch (exception: Exception) {
                            // Failures are only logged, so the previous image stays in place.
                            exception.printStackTrace()
                        }
                    }

                    is CameraResult.Failed -> {}
                }
            }

            5 -> {
                val resultDialogEvent = p1 as ResultDialogEvent
                // Each result key gets its own handler instance; ids 1 and 2 both reload items.
                fragment.registerResultListener(
                    resultDialogEvent,
                    "back_result_code",
                    ScanResultHandler(fragment, 1)
                )
                fragment.registerResultListener(
                    resultDialogEvent,
                    "back_result_code_to_history",
                    ScanResultHandler(fragment, 2)
                )
            }

            else -> {
                val event = p1 as BannerEvent
                // Both banners use the same event but different placement keys.
                fragment.loadAd(fragment.binding.layoutBannerNative, event, "result_code_center")
                fragment.loadAd(fragment.binding.layoutBanner, event, "result_code_bottom")
            }
        }
    }
}
