/*
 * Acts as a case-dispatch function object like ResultScanCallback, but for ResultScanFragmentBase
 * and with its own numbering. Case 0 handles screen state, 1 the generated image, 2 full-screen ad
 * events, 3 banners and 4 the star flag, and every other id navigates back. Each case casts value
 * to the type it expects, and a mismatched value throws ClassCastException.
 */
package app.resultscan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.widget.AppCompatImageView
import adstate.BannerUiResource
import adstate.FullscreenUiResource
import app.camera3.CodeImageState
import app.coroutines2.ErrorState
import app.coroutines2.HomeState
import app.coroutines2.LoadedResult
import app.coroutines2.ShowLoading
import java.io.FileInputStream

class ResultScanHandler(
  private val fragment: ResultScanFragmentBase,
  private val caseId: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (this.caseId) {
      0 -> {
        // Only a loaded result calls bindResultCode; the other states are ignored.
        when (value as HomeState<*>) {
          is HomeState.Initial, is ShowLoading -> Unit
          is ErrorState<*> -> Unit
          is LoadedResult<*> -> {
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
              // Reads the fixed-name image from private files. The stream is closed by use, and
              // any failure is only printed, so the old image stays.
              val fis: FileInputStream = context.openFileInput("qr_scan_create_code.png")
              val bitmap: Bitmap = fis.use { BitmapFactory.decodeStream(it) }
              (fragment.binding.imageCode.imageView as AppCompatImageView).setImageBitmap(bitmap)
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        }
      }
      2 -> {
        // Each of the three back-ad keys gets a navigate-back handler (cases 5, 6 and 7).
        fragment.handleUiResource(value as FullscreenUiResource, "back_result_code", ResultScanHandler(fragment, 5))
        fragment.handleUiResource(value, "back_result_code_to_history", ResultScanHandler(fragment, 6))
        fragment.handleUiResource(value, "back_result_scan", ResultScanHandler(fragment, 7))
      }
      3 -> {
        // One banner state is bound to both containers under separate placement keys.
        fragment.bindBannerAd(fragment.binding.layoutBannerNative, value as BannerUiResource, "result_code_center")
        fragment.bindBannerAd(fragment.binding.layoutBanner, value, "result_code_bottom")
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
        // Case 7, given for back_result_scan, ends up here and navigates back like 5 and 6.
        fragment.viewModel.navigateBack()
      }
    }
  }
}
