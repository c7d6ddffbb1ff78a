package app.resultscan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.widget.AppCompatImageView
import app.adcore.BannerAdEvent
import app.adcore.FullScreenAdEvent
import app.camera3.CodeImageState
import app.uistate.UiError
import app.uistate.UiResource
import app.uistate.UiSuccess
import java.io.FileInputStream

/**
 * caseId selects the branch and the expected value type. Cases 5, 6 and any other value all
 * navigate back.
 */
class ResultScanHandler(
  private val fragment: ResultScanFragmentBase,
  private val caseId: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (this.caseId) {
      0 -> {
        // Only UiSuccess rebinds the result; Loading and UiError do nothing.
        when (value as UiResource) {
          is UiResource.Loading -> Unit
          is UiError -> Unit
          is UiSuccess -> {
            fragment.bindResultCode()
          }
        }
      }
      1 -> {
        when (value as CodeImageState) {
          is CodeImageState.Failed -> Unit
          is CodeImageState.Loading -> Unit
          is CodeImageState.Ready -> {
            val context = fragment.requireContext()
            try {
              // Only Ready loads the image. Any exception is printed and the current image is
              // kept.
              val fis: FileInputStream = context.openFileInput("qr_scan_create_code.png")
              val bitmap: Bitmap = BitmapFactory.decodeStream(fis)
              (fragment.binding.imageCode.imageView as AppCompatImageView).setImageBitmap(bitmap)
              fis.close()
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        }
      }
      2 -> {
        // The same event is offered to three back placements, each paired with its own
        // navigate-back continuation: case 5, 6 or 7.
        fragment.onFullScreenAdResult(value as FullScreenAdEvent, "back_result_code", ResultScanHandler(fragment, 5))
        fragment.onFullScreenAdResult(value, "back_result_code_to_history", ResultScanHandler(fragment, 6))
        fragment.onFullScreenAdResult(value, "back_result_scan", ResultScanHandler(fragment, 7))
      }
      3 -> {
        // One banner event feeds both containers, keyed by placement name.
        fragment.showBanner(fragment.binding.layoutBannerNative, value as BannerAdEvent, "result_code_center")
        fragment.showBanner(fragment.binding.layoutBanner, value, "result_code_bottom")
      }
      4 -> {
        fragment.setStarIcon(value as Boolean)
      }
      5 -> {
        fragment.viewModel.navigateBack()
      }
      6 -> {
        fragment.viewModel.navigateBack()
      }
      else -> {
        fragment.viewModel.navigateBack()
      }
    }
  }
}
