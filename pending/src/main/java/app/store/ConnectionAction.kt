/*
 * Runs one of several unrelated single-argument callbacks, selected by actionId. The callbacks
 * cover Room insert adapters, raw UPDATE statements on workspec, an item-code insert that returns
 * the new row id, handling of a scanned frame, launching barcode generation, writing a setting,
 * running a location action, and forwarding work constraints. The target and argument are fixed
 * when the object is built, and only input changes per call. Each branch casts all three values to
 * the types it expects, so a mismatched combination throws ClassCastException.
 */
package app.store

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.camera.core.ImageProxy
import androidx.lifecycle.viewModelScope
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.work.Data
import androidx.work.WorkInfo
import app.ads.BarcodeParser
import app.compat.WrappedDelegate
import app.coroutines.TaskCoroutine
import app.extensions.FragmentExtensions
import app.feature.AddItemCoroutine
import app.itemcode.db.ItemCodeDaoImpl
import app.itemcode.db.ItemCodeEntity
import app.model.CreateBarcodeScreen
import app.prefs.SettingsEditor
import app.result.generate.CreateBarcodeFragment
import app.result.generate.GenerateResultCoroutine
import app.scan.ScanFragment
import app.scopes.ScopeExtensions
import app.settings.SettingStore
import app.work.constraints.WorkConstraints
import com.elnetra.featuremain.data.ItemCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import location.CreateLocationFragment
import location.LocationAction

/**
 * Single-argument callback whose behaviour is chosen by [actionId];
 * [target] and [argument] are the values captured for that callback.
 */
class ConnectionAction(
    @JvmField val actionId: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any?
) : (Any?) -> Any? {
    /**
     * Branches without their own return fall through to the final return, so callers get Unit from
     * them.
     */
    override fun invoke(input: Any?): Any? {
        when (actionId) {
            // Cases 0, 1, 2, 5 and 6 all follow one pattern: the insert adapter held by target
            // writes argument through the input connection, and the result is Unit.
            0 -> (target as WorkDependencyDao).insertAdapterOfWorkDependency.insert(input as SQLiteConnection, argument as WorkDependency)
            1 -> (target as ConnectionManager).insertAdapterOfWorkTagEntity.insert(input as SQLiteConnection, argument as WorkTagEntity)
            2 -> (target as AbstractMap2).insertAdapterOfWorkRecord.insert(input as SQLiteConnection, argument as WorkRecord)
            3 -> {
                val state = target as WorkInfo.State
                val id = argument as String
                val input = input as SQLiteConnection
                // The state is stored as an integer via StateConverters. The branch returns the
                // changed-row count, for example 1 when a workspec row has that id and 0 when none
                // does.
                val query = "UPDATE workspec SET state=? WHERE id=?"

                val statement = input.prepare(query)
                try {
                    statement.bindLong(1, StateConverters.stateToInt(state).toLong())
                    statement.bindText(2, id)
                    statement.step()
                    return getTotalChangedRows(input)
                } finally {
                    // The finally block closes the prepared statement even when a bind or step
                    // throws.
                    statement.close()
                }
            }

            4 -> {
                val output = target as Data
                val id = argument as String
                val input = input as SQLiteConnection
                val query = "UPDATE workspec SET output=? WHERE id=?"

                val statement = input.prepare(query)
                try {
                    // Data is serialised to a blob. Unlike case 3, this branch reports no row
                    // count and returns Unit.
                    statement.bindBlob(1, Data.toByteArrayInternalV1(output))
                    statement.bindText(2, id) // work spec id
                    statement.step()
                } finally {
                    statement.close()
                }
            }

            5 -> (target as WorkSpecTag).insertAdapterOfWorkSpecEntry.insert(
                input as SQLiteConnection,
                argument as WorkSpecEntry
            )

            6 -> (target as FieldBuilder).insertAdapterOfBackingCollection.insert(
                input as SQLiteConnection,
                argument as BackingCollection
            )

            7 -> {
                val dao = target as ItemCodeDaoImpl
                val entity = argument as ItemCodeEntity
                val _connection = input as SQLiteConnection
                val adapter = dao.insertAdapterOfItemCodeEntity
                // INSERT OR REPLACE overwrites a row that conflicts on a unique key, and use
                // closes the statement once it has stepped.
                _connection.prepare("INSERT OR REPLACE INTO `item_codes` (`raw_value`,`type`,`scan_code`,`note_value`,`favorite`,`date`,`json_data`) VALUES (?,?,?,?,?,?,?)").use { _stmt ->
                    adapter.bind(_stmt, entity)
                    _stmt.step()
                }
                // If no row changed, the result is -1L. Otherwise the new id is read with
                // last_insert_rowid on the same connection, because SQLite tracks that value per
                // connection.
                return if (getTotalChangedRows(_connection) == 0) -1L else {
                    _connection.prepare("SELECT last_insert_rowid()").use { _stmt_1 ->
                        _stmt_1.step()
                        _stmt_1.getLong(0)
                    }
                }
            }

            // Input is the list of detected barcodes and argument is the camera frame. Every path
            // below closes that frame once.
            8 -> {
                val fragment = target as ScanFragment
                val closeable2 = argument as ImageProxy
                val closeable =
                    input as List<*>
                if (closeable.isNotEmpty()) {
                    // When reportUnknownBarcodes returns true, the frame is dropped and isPaused
                    // is cleared.
                    if (BarcodeParser.reportUnknownBarcodes(
                            closeable,
                            fragment.requireContext(),
                            fragment.preferences,
                            fragment.remoteConfig.getAppRawConfig().unknownBarcodeConfig
                        )
                    ) {
                        fragment.isPaused = false
                        closeable2.close()
                        Log.e("BarcodeScanning", "barcode Unknown")
                    } else {
                        // Only the first item built from the list is used, and first throws if
                        // buildItemCodes returns an empty list.
                        val item = BarcodeParser.buildItemCodes(fragment.requireContext(), closeable).first() as ItemCode
                        // A BookCode or ProductCode increments countScanBarcode, and every other
                        // item type increments countCreateQR.
                        val isFavoriteOrLiked = (item is ItemCode.BookCode) || (item is ItemCode.ProductCode)

                        if (isFavoriteOrLiked) {
                            val preferences = fragment.preferences
                            preferences.countScanBarcode = preferences.countScanBarcode + 1
                        } else {
                            val preferences = fragment.preferences
                            preferences.countCreateQR = preferences.countCreateQR + 1
                        }

                        // With torchRestored set, the item goes to AddItemCoroutine on the IO
                        // dispatcher in the view model's scope. Otherwise onCodeScanned runs first
                        // and TaskCoroutine is launched in the fragment lifecycle.
                        if (fragment.torchRestored) {
                            val viewModel = fragment.scanViewModel
                            val context = fragment.requireContext()
                            viewModel.viewModelScope.launch(
                                Dispatchers.IO,
                                block = AddItemCoroutine(context, null, item, viewModel)
                            )
                            closeable2.close()
                        } else {
                            fragment.onCodeScanned()
                            FragmentExtensions.launchInLifecycle(fragment, TaskCoroutine(fragment, item, null, 1))
                            closeable2.close()
                        }
                    }
                } else {
                    // An empty detection list unpauses scanning and releases the frame without
                    // building any item.
                    fragment.isPaused = false
                    closeable2.close()
                }
            }

            9 -> {
                val fragment = target as CreateBarcodeFragment
                val id = argument as String
                val state = input as CreateBarcodeScreen
                // The coroutine is only launched here, so invoke returns Unit before
                // GenerateResultCoroutine runs.
                ScopeExtensions.fragmentScope(fragment).launch(
                    block = GenerateResultCoroutine(state, fragment, id, null)
                )
                return Unit
            }

            10 -> {
                val store = target as SettingStore
                val value = argument as String
                val data = input as SettingsEditor
                // The value is put under STORED_KEY first, so the editor already holds it when
                // applyValue runs.
                data.put(SettingStore.STORED_KEY, value)
                store.applyValue(data, value)
                return null
            }

            11 -> {
                val context = target as CreateLocationFragment
                val activity = argument as WrappedDelegate
                // The action runs only while the fragment is added and has a context, because
                // requireContext throws when the fragment is detached.
                val action: (Context) -> Unit = LocationAction(input as Location, context, activity)
                if (context.isAdded && context.context != null) {
                    action(context.requireContext())
                }
                return Unit
            }
            else -> {
                // This branch handles any actionId outside 0 to 11, negatives included. It cancels
                // the job and then offers the constraints with trySend, which never suspends and
                // whose failure result is ignored here.
                val completableJob = target as Job
                @Suppress("UNCHECKED_CAST")
                val providedContinuation = argument as ProducerScope<WorkConstraints>
                val res = input as WorkConstraints
                completableJob.cancel(null)
                providedContinuation.trySend(res)
                return Unit
            }

        }
        return Unit
    }
}
