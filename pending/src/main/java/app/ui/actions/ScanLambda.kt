/*
 * Dispatches home-screen callbacks by a kind fixed at construction, casting the single argument to
 * whatever that branch expects. The branches handle a picked image URI, the camera permission
 * result, camera states, a scan result, view finder zoom and scanning states, the last-code list,
 * result events and banner content. The capture branch crops each camera frame to the view finder,
 * packs it into an NV21 byte array and hands it to a scanner task whose success and failure
 * listeners both receive the frame. The fragment's isLoading2, isPaused and torchRestored flags,
 * set here and elsewhere, decide which frames get scanned.
 */
package app.ui.actions

import android.animation.ValueAnimator
import android.graphics.ImageFormat
import android.graphics.Rect
import android.net.Uri
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.barcode.ScannerFactory
import app.camera.CameraFrame
import app.camera2.FrameProcessor
import app.camera3.CameraState
import app.camera3.ViewFinderState
import app.camera3.ViewFinderZoom
import app.cameracore.CameraInstance
import app.codec.CoroutineLauncher
import app.coroutines2.UiResource
import app.coroutines2.UiResourceLoaded
import app.db.ActionRunner
import app.dialog.GuideDialog
import app.dialog.PermissionDeniedDialog
import app.dispatch.AnimatorCallback
import app.dispatch.AnimatorStateListener
import app.dispatch.TaskFailureListener
import app.dispatch.TaskSuccessListener
import app.events.UiContent
import app.events.UiEvent
import app.extensions.setStatusBarVisible
import app.input.FrameInput
import app.media.ImageUriCoroutine
import app.store.ConnectionAction
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.data.ItemCode
import java.nio.ByteBuffer
import viewext.setGone
import viewext.setOnClick
import viewext.setVisible

/**
 * kind selects the branch in invoke; any kind outside 0 to 7, negatives included, falls to the
 * else branch.
 */
class ScanLambda(
    val owner: HomeFragment, val kind: Int
) : (Any?) -> Any? {

    /**
     * Each branch casts p1 without checking for its kind, so a mismatched argument throws; the
     * result is always Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val uri = p1 as Uri
                // Setting isLoading2 first makes the capture branch skip camera frames while this
                // picked image is being processed.
                owner.scanViewModel.isLoading2 = true
                CoroutineLauncher.launch(owner, ImageUriCoroutine(owner, uri, null, 7))
            }
            1 -> {
                val allGranted = p1 as Boolean
                val activity = owner.requireActivity()
                // The status bar is hidden whatever the permission outcome.
                activity.setStatusBarVisible(false)

                if (allGranted) {
                    owner.binding.layoutPermission.contentView.setGone()
                    // Any earlier sheet is dismissed and its reference cleared before the guide is
                    // added, so the fragment holds at most one; dismissal errors are swallowed.
                    val previousSheet = owner.bottomSheetFragment

                    if (previousSheet != null) {
                        try {
                            previousSheet.dismissAllowingStateLoss()
                        } catch (e: Exception) {
                        }
                        owner.bottomSheetFragment = null
                    }
                    val guideDialog = GuideDialog().apply {
                        onDismissCallback = ActionRunner(11, this)
                    }
                    owner.bottomSheetFragment = guideDialog

                    // commitAllowingStateLoss lets the transaction go through even after the
                    // fragment's state has been saved, instead of throwing.
                    owner.childFragmentManager.beginTransaction()
                        .add(guideDialog, GuideDialog::class.java.simpleName)
                        .commitAllowingStateLoss()
                    // The preview starts together with the guide, not after it closes.
                    owner.startCameraPreview()
                } else if (owner.permissionState.code() == 1) {
                    // The same replace-then-show pattern as the guide sheet, applied to
                    // dialogFragment.
                    val previousDialog = owner.dialogFragment

                    if (previousDialog != null) {
                        try {
                            previousDialog.dismissAllowingStateLoss()
                        } catch (e: Exception) {
                        }
                        owner.dialogFragment = null
                    }
                    val deniedDialog = PermissionDeniedDialog().apply {
                        deniedCallback = ActionInvoker(owner, 1)
                    }

                    owner.dialogFragment = deniedDialog

                    owner.childFragmentManager.beginTransaction()
                        .add(deniedDialog, PermissionDeniedDialog::class.java.simpleName)
                        .commitAllowingStateLoss()
                } else if (owner.permissionState.code() >= 2) {
                    owner.updateAllowButton()
                }
            }
            2 -> {
                val state = p1 as CameraState

                when (state) {
                    is CameraState.CaptureImage -> {
                        val imageProxy: CameraFrame? = state.imageProxy

                        // A frame is scanned only when no picked image is loading and either
                        // scanning is not paused or torchRestored is set; torchRestored follows
                        // batch-scan mode, so batch mode keeps accepting frames while paused.
                        if (!owner.scanViewModel.isLoading2 && (!owner.isPaused || owner.torchRestored)) {
                            val image = imageProxy?.image

                            if (image != null) {
                                // Pausing here stops later frames from being scanned; within this
                                // class only InitCameraSuccess clears the flag again.
                                owner.isPaused = true

                                val imageWidth = image.width
                                val imageHeight = image.height
                                // Image axes are swapped relative to the view finder
                                val widthF = imageWidth.toFloat()
                                // The four view finder values are multiplied as fractions of the
                                // image size and used as edge positions, not margins, with axes
                                // swapped: width 1280, height 720 and fractions 0.1, 0.2, 0.9, 0.8
                                // give Rect(128, 144, 1152, 576).
                                val left = (owner.binding.viewFinder.paddingTopOfFrameAccordingAspectRatio * widthF).toInt()
                                val heightF = imageHeight.toFloat()
                                val top = (owner.binding.viewFinder.paddingLeftOfFrameAccordingAspectRatio * heightF).toInt()
                                val right = (owner.binding.viewFinder.paddingBottomOfFrameAccordingAspectRatio * widthF).toInt()
                                val bottom = (owner.binding.viewFinder.paddingRightOfFrameAccordingAspectRatio * heightF).toInt()
                                image.cropRect = Rect(left, top, right, bottom)

                                FrameProcessor()

                                // Copy the cropped planes into a single NV21 buffer
                                val cropRect = image.cropRect
                                val format: Int = image.format
                                val cropWidth: Int = cropRect.width()
                                val cropHeight: Int = cropRect.height()
                                val planes = image.planes
                                val pixelCount = cropWidth * cropHeight
                                // Buffer size is bits per pixel times pixel count over 8; at 12
                                // bits per pixel a 1024x432 crop gives 442368 pixels and 663552
                                // bytes.
                                val size: Int = ImageFormat.getBitsPerPixel(format) * pixelCount / 8
                                val nv21 = ByteArray(size)
                                // This scratch row is only used when samples must be picked out
                                // one at a time.
                                val rowData = ByteArray(planes[0].rowStride)
                                val planeCount: Int = planes.size
                                var outputStride = 2
                                var outputOffset = 0
                                var previousStride = 1
                                var channel = 0

                                // Plane 0 (luma) is copied densely from offset 0. Plane 1 is
                                // written from pixelCount + 1 and plane 2 from pixelCount, both
                                // every second byte, which interleaves them into the VU pairs that
                                // NV21 places after the luma. With 442368 pixels, plane 2 fills
                                // 442368, 442370 and so on, and plane 1 fills 442369, 442371 and
                                // so on.
                                while (channel < planeCount) {
                                    when (channel) {
                                        0 -> {
                                            outputStride = 1
                                            outputOffset = 0
                                        }
                                        1 -> {
                                            outputOffset = pixelCount + 1
                                        }
                                        2 -> {
                                            outputOffset = pixelCount
                                        }
                                        else -> {
                                            outputStride = previousStride
                                        }
                                    }

                                    val buffer = planes[channel].buffer
                                    val rowStride: Int = planes[channel].rowStride
                                    val pixelStride: Int = planes[channel].pixelStride
                                    // Chroma planes are half size in both directions, so width,
                                    // height and crop origin are halved; a 1024x432 crop reads
                                    // 512x216 chroma samples.
                                    val shift: Int = if (channel == 0) 0 else 1
                                    val w: Int = cropWidth shr shift
                                    val h: Int = cropHeight shr shift
                                    val rowOffset = (cropRect.top shr shift) * rowStride
                                    // Reading starts at the crop's top-left sample: whole rows via
                                    // rowStride, then columns via pixelStride.
                                    buffer.position((cropRect.left shr shift) * pixelStride + rowOffset)
                                    for (row in 0 until h) {
                                        val length: Int
                                        // Bulk copy is possible only when both source and
                                        // destination are dense; in practice only luma qualifies,
                                        // since chroma always writes with stride 2.
                                        if (pixelStride == 1 && outputStride == 1) {
                                            buffer.get(nv21, outputOffset, w)
                                            outputOffset += w
                                            length = w
                                        } else {
                                            // Reading exactly from the first to the last needed
                                            // sample, rather than w times pixelStride, keeps the
                                            // last row inside the buffer.
                                            length = (w - 1) * pixelStride + 1
                                            buffer.get(rowData, 0, length)
                                            for (col in 0 until w) {
                                                nv21[outputOffset] = rowData[col * pixelStride]
                                                outputOffset += outputStride
                                            }
                                        }

                                        // Advancing past the last row is skipped because that
                                        // position could lie beyond the buffer's limit.
                                        if (row < h - 1) {
                                            buffer.position(buffer.position() + rowStride - length)
                                        }
                                    }
                                    channel++
                                    previousStride = outputStride
                                    // Chroma planes start with stride 2, so the stride is reset
                                    // after each plane.
                                    outputStride = 2
                                }
                                val width: Int = image.cropRect.width()
                                val height: Int = image.cropRect.height()
                                val timestampRealtimeMs: Long = SystemClock.elapsedRealtime()
                                // ByteBuffer.wrap shares the nv21 array rather than copying it.
                                val input = FrameInput(ByteBuffer.wrap(nv21), width, height)
                                FrameInput.logCreated(17, 2, timestampRealtimeMs, height, width, size)
                                val task = ScannerFactory.create().process(input)
                                val onResult = ConnectionAction(8, owner, imageProxy)
                                // Both listeners get imageProxy, so the frame stays open until the
                                // scanner task completes.
                                task.addOnSuccessListener(TaskSuccessListener(23, onResult))
                                    .addOnFailureListener(TaskFailureListener(13, owner, imageProxy))
                            }
                        } else {
                            // Frames that are not scanned are closed here.
                            imageProxy?.close()
                        }
                    }

                    CameraState.InitCameraSuccess -> {
                        // A fresh camera clears the pause so frames are scanned again.
                        owner.isPaused = false
                        val controls = owner.binding.layoutControls
                        val batchButton: View = controls.headerView
                        val torchButton: View = controls.bodyView
                        val seekBar = controls.progressView
                        // Each seek bar step stands for 0.1 zoom; a maxZoom of 8 gives a max of
                        // 80.
                        seekBar.max = (owner.cameraXManager.maxZoom * 10.0f).toInt()

                        // The torch state kept in the view model is reapplied to the new camera
                        // and its button.
                        if (owner.scanViewModel.isTorchOn) {
                            torchButton.isSelected = true
                            (owner.cameraXManager.camera as CameraInstance).cameraControl().enableTorch(true)
                        }
                        // torchRestored and the batch button both follow the stored batch-scan
                        // flag, which drives the capture gate above.
                        owner.torchRestored = owner.scanViewModel.isBatchScan
                        batchButton.isSelected = owner.scanViewModel.isBatchScan
                        seekBar.setOnSeekBarChangeListener(
                            SeekBarChangeListener(
                                owner
                            )
                        )
                        controls.emptyView.setOnClickListener(SeekBarStepListener(controls, owner, 0))
                        controls.errorView.setOnClickListener(SeekBarStepListener(controls, owner, 1))
                        torchButton.setOnClick(ScanSetupLambda(owner, controls))
                        controls.footerView.setOnClick(ActionInvoker(owner, 5))
                        batchButton.setOnClick(ScanSetupLambda(controls, owner))
                        owner.binding.layoutLastCode.contentView.setOnClick(ActionInvoker(owner, 6))
                    }
                }
            }

            3 -> {
                p1 as Int
                // The Int argument is only type-checked; its value is unused.
                owner.handleScanResult()
            }
            4 -> {
                val state = p1 as ViewFinderState

                when (state) {
                    is ViewFinderZoom -> {
                        val seekBar: ProgressBar = owner.binding.layoutControls.progressView
                        val manager = owner.cameraXManager
                        // Pinch scale multiplies the current zoom, clamped to 1..maxZoom: 2.0
                        // times 1.5 gives 3.0 when maxZoom is 8.
                        val zoomRatio = (manager.zoomRatio * state.scale).coerceIn(1.0f, manager.maxZoom)
                        manager.zoomRatio = zoomRatio
                        // The step is zoom times 10 minus maxZoom, truncated: 3.0 with maxZoom 8
                        // gives 30 - 8 = 22.
                        val zoomStep = (zoomRatio * 10.0f).toInt() - manager.maxZoom.toInt()
                        val step = zoomStep.toFloat()

                        // With maxZoom 8, zoom 1.0 gives step 2, which is at most 8, so progress
                        // is 1; zoom 8.0 gives step 72, which is over 71, so progress is the max
                        // of 80; step 22 is used as is.
                        seekBar.progress = when {
                            step < manager.maxZoom * 2 && manager.maxZoom <= 5.0f || step <= manager.maxZoom -> 1
                            step > manager.maxZoom * 9.0f - 1.0f -> (manager.maxZoom * 10.0f).toInt()
                            else -> zoomStep
                        }
                    }
                    ViewFinderState.Scanning -> {
                        val viewFinder = owner.binding.viewFinder
                        viewFinder.effectEnabled = false
                        val current = viewFinder.animator

                        // The animator is created once and kept on the view finder; later Scanning
                        // states restart the stored one.
                        if (current == null) {
                            val animator = ValueAnimator.ofInt(0, 60).apply {
                                // -1 and 2 are ValueAnimator's INFINITE and REVERSE, so the value
                                // swings 0 to 60 and back every 1500 ms after a 1300 ms delay.
                                repeatCount = -1
                                repeatMode = 2
                                interpolator = LinearInterpolator()
                                duration = 1500L
                                startDelay = 1300L
                            }

                            animator.addUpdateListener(AnimatorCallback(5, viewFinder))
                            animator.addListener(AnimatorStateListener(1, viewFinder))
                            animator.start()
                            viewFinder.animator = animator
                        } else {
                            current.start()
                        }
                    }
                    ViewFinderState.Idle -> {
                    }
                }
            }
            5 -> {
                val resource = p1 as UiResource
                // Resources that are not loaded are ignored.
                if (resource is UiResourceLoaded) {
                    val items = resource.value as List<*>
                    val lastCode = owner.binding.layoutLastCode
                    val contentView: RelativeLayout = lastCode.contentView
                    val countText: TextView = lastCode.subtitleText
                    // Visibility is set before the empty check, so an empty list hides the panel
                    // and then returns at the next line.
                    contentView.setVisible(!items.isEmpty())
                    // Only the first item is shown; the list size goes into the count.
                    val item = items.firstOrNull() as ItemCode? ?: return Unit
                    val displayRes = FormatOfCode.stringResOf(item.valueType)
                    val defaultReturn = owner.getString(displayRes)
                    val valueText: TextView = lastCode.valueText
                    // An empty note falls back to the format's display string.
                    valueText.text = item.noteValue.ifEmpty { defaultReturn }
                    // Counts above 99 show as 99+, with the plus, from index 2 up to the end index
                    // 3, superscripted at 60% size.
                    if (items.size > 99) {
                        val label = "99+"
                        val sb = SpannableString(label)
                        if (label.contains("+")) {
                            val plusIdx = 3
                            sb.setSpan(
                                SuperscriptSpan(),
                                label.indexOf("+"),
                                plusIdx,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            sb.setSpan(
                                RelativeSizeSpan(0.6f),
                                label.indexOf("+"),
                                plusIdx,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        countText.text = sb
                    } else {
                        countText.text = items.size.toString()
                    }
                    val titleText: TextView = lastCode.titleText
                    val context = owner.requireContext()
                    val title = ItemCode.getDisplayValue(context, item)
                    // A null display value leaves the title empty.
                    titleText.text = title ?: ""
                }
            }
            6 -> {
                val uiEvent = p1 as UiEvent
                // The follow-up ScanLambda of kind 3 calls handleScanResult.
                owner.bindResult(uiEvent, "open_result_code", ScanLambda(owner, 3))
            }
            7 -> {
                val uiContent = p1 as UiContent
                val bannerLayout = owner.binding.layoutBannerNative
                owner.bindBanner(bannerLayout, uiContent, "home_bottom")
            }
            else -> {
                // The Boolean is only type-checked; the allow button is refreshed regardless of
                // its value.
                p1 as Boolean
                owner.updateAllowButton()
            }
        }
        return Unit
    }
}
