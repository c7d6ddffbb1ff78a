/*
 * Turns incoming ACTION_SEND intents into ShareContent values published on pendingShare.
 * handleIntent checks the action and MIME type, sets the app-wide BaseApp.isFromShareIntent flag,
 * and routes image types and plain text to separate handlers. The image handler copies the shared
 * stream into one fixed file in app storage and publishes that file's URI. The text handler
 * publishes EXTRA_TEXT directly. Both publish from a coroutine on the IO dispatcher, so the new
 * value appears asynchronously after handleIntent returns.
 */
package share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.util.Log
import com.elnetra.base.BaseApp
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ShareIntentHandler @Inject constructor(private val context: Context) {

    /**
     * The SupervisorJob keeps one failed launch from cancelling the others in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * ShareContent is a plain class compared by identity, so each new instance counts as a change
     * even when its fields repeat earlier ones.
     */
    val pendingShare = MutableStateFlow(ShareContent("", ""))

    /**
     * Handles an ACTION_SEND intent that carries an image or plain text.
     */
    fun handleIntent(intent: Intent) {
        val action = intent.action
        val type = intent.type

        if (Intent.ACTION_SEND == action && type != null) {
            // Set for any SEND intent with a type, including types neither branch below handles,
            // such as application/pdf.
            BaseApp.isFromShareIntent = true
            // Lowercasing lets "IMAGE/PNG" match too.
            if (type.lowercase(Locale.getDefault()).startsWith("image/")) {
                handleSingleImage(intent)
            } else if (type.lowercase(Locale.getDefault()) == "text/plain") {
                handleSharedText(intent)
            }
        }
    }

    private fun handleSingleImage(intent: Intent) {
        (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // Android 13 and newer use the typed lookup. Older versions cast the result, and any
            // non-Uri extra becomes null, so nothing is done.
            intent.getParcelableExtra(
                Intent.EXTRA_STREAM,
                Uri::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
        })?.let { uri ->
            var uriNew: Uri? = null
            try {
                val inputStream = context.contentResolver.openInputStream(uri)
                // The name is fixed, so each shared image overwrites the previous copy, whatever
                // its real format.
                val file = File(context.filesDir, "cache_photo_from_intent.jpg")
                // The output file is opened only when an input stream exists, so a null stream
                // writes nothing.
                val outputStream = inputStream?.let { file.outputStream() }
                inputStream?.use { input ->
                    outputStream?.use { output ->
                        input.copyTo(output)
                    }
                }
                // Check if the file exists before creating URI
                if (outputStream != null && file.exists()) {
                    // Requiring outputStream keeps a leftover file from an earlier share from
                    // being published when this stream could not be opened.
                    uriNew = Uri.fromFile(file)
                } else {
                    Log.e("FileStorage", "File not created successfully")
                }
            } catch (e: Exception) {
                // Any failure leaves uriNew null, so nothing is published below.
                Log.e("FileStorage", "Error copying file: ${e.message}")
            }
            val uriSharePath = uriNew?.toString().orEmpty()
            if (uriSharePath.isNotEmpty()) {
                scope.launch {
                    // Only the URI is passed, so the text field keeps its default empty value.
                    pendingShare.value = ShareContent(
                        uriSharePath
                    )
                }
            }
        }
    }

    private fun handleSharedText(intent: Intent) {
        val textShare = intent.getStringExtra(Intent.EXTRA_TEXT)
        // Null or empty text is ignored, and pendingShare keeps its previous value.
        if (textShare != null && textShare.isNotEmpty()) {
            scope.launch {
                pendingShare.value = ShareContent(
                    "",
                    textShare
                )
            }
        }
    }
}
