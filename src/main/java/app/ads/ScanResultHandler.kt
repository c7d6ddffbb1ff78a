/*
 * Serves as the callback for a batch of scan results. It first lets
 * BarcodeParser.reportUnknownBarcodes decide whether to reject the batch; otherwise it builds item
 * codes and hands them to MainViewModel. The Firestore logging flag is read from the raw config on
 * each call.
 */
package app.ads

import android.content.Context
import androidx.fragment.app.FragmentActivity
import remoteconfig.RemoteConfigRepository
import app.res2.R
import app.sessions.datastore.AppPreferences
import com.elnetra.featuremain.ui.MainViewModel
import data.FormatReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.showToast

class ScanResultHandler(
    private val context: Context,
    private val appPreferences: AppPreferences,
    private val scanState: RemoteConfigRepository,
    private val activity: FragmentActivity,
    private val listener: MainViewModel,
    private val onCodes: () -> Unit = {}
) : (List<FormatReader>) -> Unit {

    override fun invoke(list: List<FormatReader>) {
        val logUnknownBarcode = scanState.getAppRawConfig().showCloseButton
        val unknownBarcode =
            BarcodeParser.reportUnknownBarcodes(list, context, appPreferences, logUnknownBarcode)
        // On rejection no items are built and isLoading is reset.
        if (unknownBarcode) {
            context.showToast(R.string.error_nothing_find)
            // The camera goes on scanning.
            listener.isLoading = false
            return
        }
        val mList = BarcodeParser.buildItemCodes(activity, list)
        if (mList.isNotEmpty()) {
            onCodes()
            // Saving runs in a new IO scope, so invoke returns before the save ends; onCodes runs
            // first, on the calling thread.
            CoroutineScope(Dispatchers.IO).launch {
                listener.saveItemCodes(mList, context, appPreferences)
            }
        }
    }

}
