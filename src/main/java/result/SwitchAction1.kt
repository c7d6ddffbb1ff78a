/*
 * Handles callbacks for the generated-code result screen, where kind decides how the untyped
 * argument is cast and used. Kinds 0 and 4 receive a bitmap from SwitchAction0 and either share it
 * through a FileProvider URI or save it after a storage-permission check. Kind 1 updates the star,
 * and kind 5 saves from an internal file when it gets true or shows a not-granted message when it
 * gets false. Kinds 6 and 7 render the loaded code's fields and image, 8 binds a banner, and any
 * other kind handles a fullscreen resource and builds kind 2 and 3 instances as follow-up
 * callbacks. An instance holds nothing but its fragment and kind, so the caller must pair each
 * kind with the matching argument type.
 */
package result

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.text.util.Linkify
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.FileProvider
import app.ads.AppUtils
import app.ads.dpToPx
import app.camera3.CodeImageState
import app.coroutines2.ErrorState
import app.coroutines2.HomeState
import app.coroutines2.LoadedResult
import app.coroutines2.ShowLoading
import app.res2.ColorResources
import app.res2.StringIds
import app.screen.event.AppConfig
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.data.CodeType
import com.elnetra.featuremain.data.ItemCode
import com.elnetra.featuremain.ui.MainEvent
import fp.replaceSeparator
import adstate.BannerUiResource
import adstate.FullscreenUiResource
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import lb.showMessage
import viewext.setGone

class SwitchAction1(
    private val fragment: ResultGenerateFragment,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts p before doing anything, so a mismatched argument fails at once with
     * ClassCastException; for example kind 1 given a Bitmap throws instead of touching the star.
     */
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val it = p as Bitmap
                fragment.context?.let { context ->
                    try {
                        // The PNG is written at quality 100. A write failure is only printed, and
                        // execution still continues to the share steps below.
                        val cachePath = File(context.cacheDir, "images")
                        cachePath.mkdirs()
                        FileOutputStream("$cachePath/image.png").use { stream -> // overwrites this image every time
                            it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The path is rebuilt to point at the file just written. getUriForFile needs
                    // the authority packageName.fileprovider and a path inside that provider's
                    // configured roots, otherwise it throws IllegalArgumentException, which
                    // nothing here catches.
                    val imagePath = File(context.cacheDir, "images")
                    val newFile = File(imagePath, "image.png")
                    val contentUri =
                        FileProvider.getUriForFile(
                            context,
                            "${context.packageName}.fileprovider",
                            newFile
                        )
                    // The provider derives the type from the file extension, so image.png resolves
                    // to an image MIME type.
                    val mimeType = context.contentResolver.getType(contentUri)

                    if (contentUri != null) {
                        val shareIntent =
                            Intent().apply {
                                // READ_URI_PERMISSION lets the receiving app open the content URI
                                // without storage access, and the URI is supplied both as data and
                                // as EXTRA_STREAM for ACTION_SEND.
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                action = Intent.ACTION_SEND
                                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                setDataAndType(contentUri, mimeType)
                                putExtra(Intent.EXTRA_STREAM, contentUri)
                            }
                        try {
                            // The chooser shows the app picker on every share; a failure to start
                            // it is printed and ignored.
                            context.startActivity(Intent.createChooser(shareIntent, "Choose an app"))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            1 -> {
                val it = p as Boolean
                // Receives the favorite state that toggleFavorite, called from SwitchAction0 kind
                // 3, reports back, and mirrors it on the star icon.
                fragment.updateStarIcon(it)
            }
            2 -> {
                val it = p as Int
                // Created by the fullscreen branch below for the back-to-create key. After
                // navigating back, the onboarding event is emitted only when the build is not
                // debuggable and the user has not paid to remove ads.
                fragment.viewModel.navigateBack()
                if (!BaseApp.isDebuggable && !fragment.appPreferences.isUserPaidToRemoveAds) {
                    fragment.viewModel.emit(MainEvent.ShowOnboarding(false))
                }
            }
            3 -> {
                val it = p as Int
                // Created for the back-to-history key; unlike kind 2 it reloads the view model
                // instead of navigating.
                fragment.viewModel.reload()
            }
            4 -> {
                val it = p as Bitmap
                // On R and newer the bitmap is saved without any permission check; older releases
                // need both read and write external storage granted first.
                if (AppConfig.currentSDKVersion >= Build.VERSION_CODES.R) {
                    fragment.saveBitmap(it)
                } else { // Android 10 and older version
                    if (fragment.permissionRequester.arePermissionsGranted(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        )
                    ) {
                        fragment.saveBitmap(it)
                    } else {
                        // With either permission missing this bitmap is not saved; only the
                        // permission requester is invoked, with false.
                        fragment.permissionRequester.launchSettingsOrRequest(false)
                    }
                }
            }
            5 -> {
                val it = p as Boolean
                if (it) {
                    fragment.requireContext().let { context ->
                        try {
                            // On true the image is re-read from qr_scan_create_code.png in
                            // app-private storage, since p carries only the Boolean. A missing
                            // file throws FileNotFoundException, which is printed, and nothing is
                            // saved.
                            context.openFileInput("qr_scan_create_code.png").use { fileInput ->
                                val bmp = BitmapFactory.decodeStream(fileInput)
                                fragment.saveBitmap(bmp)
                            }
                        } catch (t: Exception) {
                            t.printStackTrace()
                        }
                    }
                } else {
                    fragment.context?.let { showMessage(it, StringIds.all_permission_not_granted) }
                }
            }
            6 -> {
                // Initial, ShowLoading and ErrorState leave the views untouched; only LoadedResult
                // renders.
                val it = p as HomeState<*>
                when (it) {
                    is HomeState.Initial, is ShowLoading -> {

                    }
                    is LoadedResult<*> -> {
                        // The loaded data must be an ItemCode. Its type label and favorite star
                        // are set before the per-type rows are filled.
                        val code = it.data as ItemCode
                        fragment.binding.f.apply { text = fragment.getString(CodeType.labelRes(code.valueType.value)) }
                        fragment.updateStarIcon(code.favorite)
                        with(fragment.binding.b) {
                            // Nine ItemCode subtypes count as QR content and get the QR preview
                            // title; any other subtype, BarCode included, gets the barcode preview
                            // title.
                            val isQR =
                                code is ItemCode.ContactCode || code is ItemCode.EventCode || code is ItemCode.LocationCode
                                    || code is ItemCode.MailCode || code is ItemCode.PhoneCode
                                    || code is ItemCode.SMSCode || code is ItemCode.TextCode || code is ItemCode.UrlCode || code is ItemCode.WifiCode
                            fragment.binding.e.tvTitle.setText(
                                if (isQR) {
                                    StringIds.tv_qr_code_preview
                                } else {
                                    StringIds.tv_barcode_preview
                                }
                            )
                            // Each branch fills label and value pairs tvNoteN and tvContentN in
                            // order and uses only as many rows as its type needs; for example a
                            // WiFi code sets rows 1 and 2 to SSID and password.
                            when (code) {
                                is ItemCode.EventCode -> {
                                    tvNote1.text = fragment.getString(StringIds.txt_note_email_subject)
                                    tvNote2.text =
                                        fragment.getString(StringIds.result_calendar_description_message)
                                    tvNote3.text =
                                        fragment.getString(StringIds.result_calendar_start_date_message)
                                    tvNote4.text =
                                        fragment.getString(StringIds.result_calendar_end_date_message)
                                    tvNote5.text =
                                        fragment.getString(StringIds.result_geo)

                                    tvContent1.text = code.summary
                                    tvContent2.text = code.description
                                    // Only the start and end times are passed through
                                    // normalizeDate; summary, description and location are shown
                                    // as stored.
                                    tvContent3.text = AppUtils.normalizeDate(code.startTime)
                                    tvContent4.text = AppUtils.normalizeDate(code.endTime)
                                    tvContent5.text = code.location
                                }
                                is ItemCode.ContactCode -> {
                                    tvNote1.text = fragment.getString(StringIds.tv_name)
                                    tvNote3.text = fragment.getString(StringIds.txt_note_work)
                                    tvNote4.text = fragment.getString(StringIds.tv_job_title)
                                    tvNote5.text = fragment.getString(StringIds.all_address)
                                    tvNote6.text = fragment.getString(StringIds.txt_note_phone)
                                    tvNote7.text = fragment.getString(StringIds.all_email)
                                    tvNote8.text = fragment.getString(StringIds.all_website)

                                    tvContent1.text = code.firstName
                                    tvContent3.text = code.organization
                                    tvContent4.text = code.title
                                    tvContent5.text = code.address
                                    tvContent6.text = code.phone
                                    tvContent7.text = code.mail
                                    // Only the website row is linkified, for WEB_URLS with a fixed
                                    // link color, so phone and email stay plain text.
                                    tvContent8.apply {
                                        text = code.url
                                        setLinkTextColor(fragment.requireContext().getColor(ColorResources.color0029FF))
                                        Linkify.addLinks(this, Linkify.WEB_URLS)
                                    }
                                }
                                is ItemCode.LocationCode -> {
                                    val lat = replaceSeparator(code.lat, ",", ".")
                                    val long = replaceSeparator(code.lng, ",", ".")

                                    tvNote1.text = fragment.getString(StringIds.tv_latitude)
                                    tvNote2.text = fragment.getString(StringIds.tv_longitude)
                                    tvContent1.text = lat
                                    tvContent2.text = long
                                }
                                is ItemCode.MailCode -> {
                                    val content = code.body
                                    val subject = code.subject

                                    // When both subject and body are empty, the first label and
                                    // its dot are hidden. The label text is still set below, and
                                    // the address is still written to tvContent1.
                                    if (subject.isEmpty() && content.isEmpty()) {
                                        tvNote1.setGone()
                                        dot1.setGone()
                                    }

                                    tvNote1.text = fragment.getString(StringIds.all_to)
                                    tvNote2.text = fragment.getString(StringIds.tv_subject)
                                    tvNote3.text = fragment.getString(StringIds.tv_content)
                                    tvContent1.text = code.address
                                    tvContent2.text = subject
                                    tvContent3.text = content
                                }
                                is ItemCode.PhoneCode -> {
                                    tvContent.text = code.phone
                                }
                                is ItemCode.SMSCode -> {
                                    tvNote1.text = fragment.getString(StringIds.txt_note_phone)
                                    tvNote2.text = fragment.getString(StringIds.result_text)

                                    tvContent1.text = code.phone
                                    tvContent2.text = code.body
                                }
                                is ItemCode.TextCode -> {
                                    tvContent.apply {
                                        text = code.content
                                        movementMethod = ScrollingMovementMethod.getInstance()
                                        isVerticalScrollBarEnabled = true
                                    }
                                    // Every touch blocks parent interception so the scrolling text
                                    // can take vertical drags, and ACTION_UP releases it back to
                                    // the parent. Returning false leaves the view's own scroll
                                    // handling running.
                                    fragment.binding.b.tvContent.setOnTouchListener { v, event ->
                                        v.parent.requestDisallowInterceptTouchEvent(true)
                                        when (event.action and MotionEvent.ACTION_MASK) {
                                            MotionEvent.ACTION_UP -> {
                                                v.parent.requestDisallowInterceptTouchEvent(false)
                                            }
                                        }
                                        return@setOnTouchListener false
                                    }
                                }
                                is ItemCode.WifiCode -> {
                                    tvNote1.text = fragment.getString(StringIds.txt_note_wifi_ssid)
                                    tvNote2.text = fragment.getString(StringIds.txt_note_wifi_password)

                                    tvContent1.text = code.SSID
                                    tvContent2.text = code.password
                                }
                                is ItemCode.UrlCode -> {
                                    tvContent.text = code.url
                                }
                                else -> {
                                    // Leftover subtypes are classified twice, by value type and by
                                    // format. A listed one-dimensional type, or any
                                    // two-dimensional format other than DATA_MATRIX and AZTEC,
                                    // gives binding.c a full-width layout 100 dp high with 12, 10,
                                    // 10 and 0 dp margins.
                                    val type = CodeType.fromType(code.valueType.value)
                                    val isBarcode =
                                        (type is CodeType.PDF_417) || (type is CodeType.CODE_39) || (type is CodeType.CODE_93) || (type is CodeType.CODE_128)
                                                || (type is CodeType.CODABAR) || (type is CodeType.ITF) || (type is CodeType.UPC_A)
                                                || (type is CodeType.UPC_E) || (type is CodeType.EAN_8) || (type is CodeType.EAN_13)

                                    val formatType = CodeType.fromFormat(code.valueFormat)
                                    // formatType can be null, and the null check runs before
                                    // isTwoDimensional is read. So with an unknown format only the
                                    // type list decides; for example PDF_417 by type takes the
                                    // branch, while DATA_MATRIX by format does not.
                                    if (isBarcode || (formatType != null && formatType.isTwoDimensional && formatType !is CodeType.DATA_MATRIX && formatType !is CodeType.AZTEC)) {
                                        // If barcode, then will be set height again
                                        val params =
                                            LinearLayoutCompat.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                fragment.requireContext().dpToPx(100)
                                            )
                                        params.setMargins(
                                            fragment.requireContext().dpToPx(12),
                                            fragment.requireContext().dpToPx(10),
                                            fragment.requireContext().dpToPx(10),
                                            0
                                        )
                                        fragment.binding.c.layoutParams = params
                                    }
                                    // Only BarCode items show their content text; any other
                                    // leftover subtype leaves tvContent as it was.
                                    if (code is ItemCode.BarCode) {
                                        tvContent.text = code.content
                                    }
                                }
                            }
                        }
                    }
                    is ErrorState<*> -> {}
                }
            }
            7 -> {
                val it = p as CodeImageState
                // Only Ready acts: it decodes the same internal file that kind 5 reads, closes the
                // stream through use, and sets the result on binding.c. Loading and Failed do
                // nothing, and decode errors are printed.
                when (it) {
                    is CodeImageState.Loading -> {

                    }
                    is CodeImageState.Ready -> {
                        fragment.requireContext().let { context ->
                            try {
                                val fileInput = context.openFileInput("qr_scan_create_code.png")
                                val bmp = fileInput.use { BitmapFactory.decodeStream(it) }
                                fragment.binding.c.setImageBitmap(bmp)
                            } catch (t: Exception) {
                                t.printStackTrace()
                            }
                        }
                    }
                    is CodeImageState.Failed -> {

                    }
                }
            }
            8 -> {
                val it = p as BannerUiResource
                // The banner resource is passed through unchanged together with resultTitle;
                // nothing is cached in this callback.
                fragment.bindBannerAd(
                    fragment.binding.d,
                    it,
                    fragment.resultTitle
                )
            }
            else -> {
                val it = p as FullscreenUiResource
                // The same fullscreen resource is handled twice, once per key, and both calls
                // always run. The create key gets a kind 2 callback that navigates back, and the
                // history key gets a kind 3 callback that reloads.
                fragment.handleUiResource(
                    it,
                    "back_result_generate_to_create",
                    SwitchAction1(
                        fragment = fragment,
                        kind = 2
                    )
                )
                fragment.handleUiResource(
                    it,
                    "back_result_generate_to_history",
                    SwitchAction1(
                        fragment = fragment,
                        kind = 3
                    )
                )
            }
        }
    }
}
