package app.resultscan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.widget.AppCompatImageView
import app.adcore.BannerAdEvent
import app.adcore.FullScreenAdEvent
import app.ads.copyToClipboard
import app.ads.shareText
import app.camera3.CodeImageState
import app.uistate.UiError
import app.uistate.UiResource
import app.uistate.UiSuccess
import java.io.FileInputStream

/**
 * Dispatches on caseId, and each case casts value to its own type, so a wrong caseId or value
 * fails with ClassCastException.
 */
class ResultScanCallback(
  private val fragment: ResultScanFragment,
  private val caseId: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (caseId) {
      0 -> {
        fragment.viewModel.navigateBack()
      }
      1 -> {
        fragment.viewModel.navigateBack()
      }
      2 -> {
        val text = value as String
        val context = fragment.requireContext()
        copyToClipboard(context, text)
      }
      3 -> {
        fragment.updateStarIcon(value as Boolean)
      }
      4 -> {
        // Only UiSuccess refreshes the title and star; Loading and UiError leave the screen as it
        // is.
        when (value as UiResource) {
          is UiResource.Loading -> Unit
          is UiError -> Unit
          is UiSuccess -> {
            fragment.showCodeInfo()
          }
        }
      }
      5 -> {
        when (value as CodeImageState) {
          is CodeImageState.Failed -> Unit
          is CodeImageState.Loading -> Unit
          is CodeImageState.Ready -> {
            val context = fragment.requireContext()
            try {
              // Only Ready loads the image. Any exception is printed and the previous image stays.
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
      6 -> {
        // The same event is offered to both back placements, each with its own continuation: case
        // 0 or case 1.
        fragment.onFullScreenAdResult(value as FullScreenAdEvent, "back_result_code", ResultScanCallback(fragment, 0))
        fragment.onFullScreenAdResult(value, "back_result_code_to_history", ResultScanCallback(fragment, 1))
      }
      7 -> {
        // One banner event feeds both containers, told apart by placement name.
        fragment.showBanner(fragment.binding.layoutBannerNative, value as BannerAdEvent, "result_code_center")
        fragment.showBanner(fragment.binding.layoutBanner, value, "result_code_bottom")
      }
      8 -> {
        val text = value as String
        val context = fragment.requireContext()
        shareText(context, text)
      }
      else -> {
        val text = value as String
        val context = fragment.requireContext()
        shareText(context, text)
      }
    }
  }
}
