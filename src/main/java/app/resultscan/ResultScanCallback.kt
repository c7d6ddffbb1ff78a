/*
 * Acts as one function object whose caseId picks what it does with an incoming value, so the
 * fragment can create a separate instance for each flow, ad slot or action. Each case casts value
 * to the type that case expects, and a mismatched value throws ClassCastException. Cases 4 to 7
 * receive view-model and ad flows, cases 0 and 1 are passed on as back-ad callbacks, and 2, 3 and
 * 8 act on text or the star flag.
 */
package app.resultscan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.appcompat.widget.AppCompatImageView
import adstate.BannerUiResource
import adstate.FullscreenUiResource
import app.ads.copyToClipboard
import app.ads.shareText
import app.camera3.CodeImageState
import app.coroutines2.ErrorState
import app.coroutines2.HomeState
import app.coroutines2.LoadedResult
import app.coroutines2.ShowLoading
import java.io.FileInputStream

class ResultScanCallback(
  private val fragment: ResultScanFragment,
  private val caseId: Int,
) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (caseId) {
      // Cases 0 and 1 are the callbacks that case 6 gives to handleUiResource for the two back-ad
      // keys.
      0 -> {
        fragment.viewModel.navigateBack()
      }
      1 -> {
        fragment.viewModel.navigateBack()
      }
      2 -> {
        val text = value as String
        val context = fragment.requireContext()
        context.copyToClipboard(text)
      }
      3 -> {
        fragment.updateStarIcon(value as Boolean)
      }
      4 -> {
        // Only a loaded result refreshes the title and star; the initial, loading and error states
        // leave the views unchanged.
        when (value as HomeState<*>) {
          is HomeState.Initial, is ShowLoading -> Unit
          is ErrorState<*> -> Unit
          is LoadedResult<*> -> {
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
              // Reads the generated image from the app's private files under a fixed name. use
              // closes the stream even if decoding throws, and any failure is only printed, which
              // leaves the image view as it was.
              val fis: FileInputStream = context.openFileInput("qr_scan_create_code.png")
              val bitmap: Bitmap = fis.use { BitmapFactory.decodeStream(it) }
              (fragment.binding.imageCode.imageView as AppCompatImageView).setImageBitmap(bitmap)
            } catch (e: Exception) {
              e.printStackTrace()
            }
          }
        }
      }
      6 -> {
        // The same full-screen event is offered under both back-ad keys, and each key gets its own
        // navigate-back callback.
        fragment.handleUiResource(value as FullscreenUiResource, "back_result_code", ResultScanCallback(fragment, 0))
        fragment.handleUiResource(value, "back_result_code_to_history", ResultScanCallback(fragment, 1))
      }
      7 -> {
        // One banner state feeds both containers, and each container keeps its own placement key.
        fragment.bindBannerAd(fragment.binding.layoutBannerNative, value as BannerUiResource, "result_code_center")
        fragment.bindBannerAd(fragment.binding.layoutBanner, value, "result_code_bottom")
      }
      // Case 8 and any id not listed both share value as text.
      8 -> {
        val text = value as String
        val context = fragment.requireContext()
        context.shareText(text)
      }
      else -> {
        val text = value as String
        val context = fragment.requireContext()
        context.shareText(text)
      }
    }
  }
}
