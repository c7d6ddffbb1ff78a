/*
 * Shows a generated code result and saves it as a PNG in the shared Pictures folder, in a
 * subfolder named after the app, with an optional white frame. saveBitmap reads the current code
 * from the activity-scoped MainViewModel to decide on the frame. On Android 11 and later it writes
 * through a pending MediaStore row; on older versions it writes a file and then registers it. The
 * success dialog appears only when compression reports success. Back navigation and toolbar taps
 * route to ad calls and action objects, and the ad placement label depends on whether scanMode is
 * the create flow.
 */
package result

import ads.AdManager
import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.history.BaseHistoryFragment
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.databinding.FragmentResultGenerateBinding
import com.elnetra.featuremain.ui.MainViewModel
import app.screen.FragmentArgumentDelegate
import app.screen.ScreenName
import delegate.FragmentBindingDelegate
import app.dialog.SaveSuccessDialog
import app.codec.LiveDataExtensions.collectFlow
import app.screen.event.FromScreenEvent
import permission.PermissionRequester
import app.res2.DrawableIds
import app.res2.LayoutRes
import app.res2.StringIds
import app.ads.dpToPx
import viewext.setOnClick
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class ResultGenerateFragment :
    BaseHistoryFragment(LayoutRes.fragment_result_generate, 5) {

    /**
     * Used only in onCreate, to ask for storage read and write access.
     */
    val permissionRequester = PermissionRequester()

    /**
     * saveAsFavorite delegates to this property, so both names read and write one stored value.
     */
    var isFromCreate: Boolean by FragmentArgumentDelegate()

    // MainActivity sets it as saveAsFavorite: true when the screen opens over the create form.
    var saveAsFavorite: Boolean by this::isFromCreate

    companion object {}

    /**
     * The lambda calls requireView, which throws when the fragment has no view, so the binding can
     * be used only while the view exists.
     */
    override val binding: FragmentResultGenerateBinding by FragmentBindingDelegate { fragment: Fragment ->
        FragmentResultGenerateBinding.bind(fragment.requireView())
    }
    /**
     * Activity-scoped, so other fragments of the host activity share this instance and its
     * currentCode.
     */
    override val viewModel: MainViewModel by activityViewModels()
    private val screen = ScreenName.RESULT_CREATE
    /**
     * Lazy because getString needs an attached context; the text is read once and then cached.
     */
    val resultTitle: String by lazy { getString(StringIds.all_result) }

    val mainViewModel: MainViewModel
        get() = viewModel

    fun saveBitmap(bitmap: Bitmap) {
        // The dialog is shown only after the image has been written successfully.
        var saved = false
        // A frame is added if the value type reports hasBorder, or if the format maps to a
        // CodeType flagged isBordered. A format with no match gives null, which counts as no
        // frame.
        val code = mainViewModel.currentCode
        val typeCode = CodeType.fromValue(code.valueFormat)
        val finalBitmap = if (code.valueType.hasBorder() || typeCode?.isBordered == true) {
            // add a white 35dp border around the bitmap
            val paddingPx = requireContext().dpToPx(35)
            // Example: if dpToPx(35) returns 70, a 500x500 bitmap becomes 640x640, with the source
            // drawn at (70,70).
            val bitmapWithPadding = Bitmap.createBitmap(
                bitmap.width + paddingPx * 2,
                bitmap.height + paddingPx * 2,
                bitmap.config!!
            )
            val canvas = Canvas(bitmapWithPadding)
            // The canvas is filled white first, so the margin around the drawn bitmap stays white.
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, paddingPx.toFloat(), paddingPx.toFloat(), null)
            bitmapWithPadding
        } else {
            bitmap
        }
        val context = requireContext()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, which is why only one
                // value is divided by 1000.
                put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000)
                put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "${Environment.DIRECTORY_PICTURES}/${context.getString(StringIds.app_name)}"
                )
                // The row stays pending, and so hidden from other apps, until IS_PENDING is
                // cleared after a successful write.
                put(MediaStore.MediaColumns.IS_PENDING, true)
            }

            // If insert returns null, nothing is written and saved stays false.
            val uri = context.contentResolver?.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )

            uri?.let {
                try {
                    // If openOutputStream returns null, written stays false and the row is deleted
                    // below.
                    val output = context.contentResolver?.openOutputStream(it)
                    var written = false
                    if (output != null) {
                        try {
                            written = finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // The stream is closed in finally, so it is released even when
                            // compress throws.
                            output.close()
                        }
                    }
                    // The same contentValues is reused, so the update sends the other columns
                    // again along with IS_PENDING false.
                    if (written) {
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, false)
                        context.contentResolver?.update(it, contentValues, null, null)
                        saved = true
                    } else {
                        // Deleting the placeholder row means a failed write leaves no empty
                        // pending entry behind.
                        context.contentResolver?.delete(it, null, null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            val directory =
                "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}/${
                    context.getString(StringIds.app_name)
                }/"
            // mkdirs result is not checked; if the folder is missing, FileOutputStream throws, the
            // outer catch runs and saved stays false.
            val file = File(directory)
            if (!file.exists()) {
                file.mkdirs()
            }
            // The file name is the current time in milliseconds plus .png.
            val fileName = "${System.currentTimeMillis()}.png"
            val output = File(file, fileName)
            try {
                val outputStream: OutputStream = FileOutputStream(output)
                var written = false
                try {
                    written = finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    outputStream.close()
                }
                // saved is set before registration, so the dialog can appear even if the
                // MediaStore insert below fails.
                saved = written
                val values = ContentValues()
                // The absolute path is registered in the DATA column, so the gallery can list the
                // file; this runs even when compress returned false.
                values.put(
                    MediaStore.MediaColumns.DATA,
                    output.absolutePath,
                )
                context.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (saved) {
            SaveSuccessDialog().show(childFragmentManager, SaveSuccessDialog::class.java.name)
        }
    }

    /**
     * The filled star drawable marks a favorite; the outline star marks any other state.
     */
    fun updateStarIcon(isFavorite: Boolean) {
        binding.e.ivRightTwo.setImageResource(if (isFavorite) DrawableIds.ic_star_item_code else DrawableIds.ic_star)
    }

    override val screenType: ScreenName
        get() = screen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Asked on every onCreate, including recreation; both callbacks are empty, and saveBitmap
        // does not check the grant itself.
        permissionRequester.requestPermissions(
            this,
            appPreferences,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            {},
            {}
        )

    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each flow is collected with this fragment as owner and given its own SwitchAction1
        // handler.
        collectFlow(this, mainViewModel.state, SwitchAction1(this, 6))
        collectFlow(this, mainViewModel.resultFlow, SwitchAction1(this, 7))
        collectFlow(this, adManager.adState, SwitchAction1(this, 8))
        collectFlow(this, adManager.adEvents, SwitchAction1(this, 9))
    }

    override fun handleBackPress() {
        // Any scanMode other than the create flow, history included, uses the history placement
        // label.
        if (mainViewModel.scanMode == FromScreenEvent.FromScreenCreate.INSTANCE) {
            adManager.showFullScreenAd(
                requireActivity(),
                "back_result_generate_to_create"
            )
        } else {
            adManager.showFullScreenAd(
                requireActivity(),
                "back_result_generate_to_history"
            )
        }
    }

    override fun setupListeners() {
        // Each toolbar icon builds a SwitchAction0 with its own integer and invokes it at once on
        // click.
        binding.e.ivLeft.setOnClick {
            SwitchAction0(2, this)()
        }
        binding.e.ivRightTwo.setOnClick {
            SwitchAction0(3, this)()
        }
        binding.e.ivRight.setOnClick {
            SwitchAction0(0, this)()
        }
        binding.e.ivRightThree.setOnClick {
            SwitchAction0(4, this)()
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        v.run {
            // System bars, display cutout and keyboard are combined, so the padding clears
            // whichever of them is largest on each side.
            val insetsType = WindowInsetsCompat.Type.systemBars() or
                    WindowInsetsCompat.Type.displayCutout() or
                    WindowInsetsCompat.Type.ime()

            val insetsValue = insets.getInsets(insetsType)

            // Only the top inset goes to this view's content padding; the root gets start, end and
            // bottom, and its top padding is left unchanged.
            binding.e.setContentPadding(
                0,
                insetsValue.top,
                0,
                0,
            )
            binding.root.updatePaddingRelative(
                start = insetsValue.left,
                end = insetsValue.right,
                bottom = insetsValue.bottom,
            )
        }

        // Returning CONSUMED stops these insets from reaching child views, so they are not applied
        // a second time.
        return WindowInsetsCompat.CONSUMED
    }

    fun onBackPressed() {
        // Unlike handleBackPress, this first calls show with the result title, then the
        // full-screen ad.
        adManager.show(requireActivity(), resultTitle)
        if (mainViewModel.scanMode == FromScreenEvent.FromScreenCreate.INSTANCE) {
            adManager.showFullScreenAd(
                requireActivity(),
                "back_result_generate_to_create"
            )
        } else {
            adManager.showFullScreenAd(
                requireActivity(),
                "back_result_generate_to_history"
            )
        }
    }

    fun onScreenVisible() {
        // Preloads under resultTitle, the same key that onBackPressed passes to show.
        adManager.preloadAd(
            requireActivity(),
            resultTitle,
        )
    }
}
