package app.saver

import android.content.Context
import app.qrcreate.QrImageSaver
import com.elnetra.featuremain.ui.MainViewModel
import holder.ContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Writes a code's image, the one its result screen shows and shares, through [QrImageSaver];
 * the view model hears whether it was written.
 */
class ItemSaver(private val context: Context, private val viewModel: MainViewModel) {
    suspend fun save(content: String, formatName: String, square: Boolean, scope: CoroutineScope?) {
        val saver = QrImageSaver(square, content, formatName, ContextHolder(context), viewModel::onCodeImage)
        if (scope != null) saver(scope) else coroutineScope { saver(this) }
    }
}
