/*
 * Runs one action, selected by the kind code, against the payload given at construction. Each kind
 * casts the payload to the type it expects, so a mismatched payload fails with a
 * ClassCastException when invoke runs. The actions include building a SQLite open helper, reading
 * configuration, checking window extensions by reflection, opening an asset, resetting scheduled
 * jobs and resolving purchase configuration. Nothing is cached, so each invoke repeats the work.
 */
package app.provider

import android.app.job.JobScheduler
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.util.Log
import androidx.lifecycle.a1_2
import androidx.lifecycle.s1_2
import appcore.AppFactory
import assets.AssetSource
import billing.PurchaseHolder
import com.facebook.appevents.s_2
import com.elnetra.base.customviews.shimmer.ShimmerBannerAnchored
import config.ConfigManager
import dao.DaoStatement
import dao.SpecDaoImpl
import db.DatabaseRunner
import function.ActionFunction
import java.io.File
import java.lang.reflect.Modifier
import jobs.JobCleaner
import jobs.JobSchedulers
import reflect.ExtensionsLoader
import reflection.ReflectionChecks
import savedstate.RegistryObserver
import savedstate.RegistryOwner
import screens.StateCheck
import setup.AppSetup
import tracking.ContextHolder
import dialogs.ConfigOwner
import work.Schedules
import work.WorkRuntime

class WrappedSupplier(private val kind: Int, private val payload: Any?) : ActionFunction {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // A named database goes in the no-backup directory when useNoBackupDirectory is
                // set; otherwise the name is passed through unchanged, null included. Each call
                // builds a new helper with its own RefHolder, and write-ahead logging is set
                // before the helper is returned.
                val holder = payload as HelperConfig
                val source = holder.source
                val helper: SQLiteOpenHelper = if (source != null && holder.useNoBackupDirectory) {
                    val absolutePath = File(holder.context.noBackupFilesDir, source).absolutePath
                    DatabaseOpenHelper(
                        holder.context,
                        absolutePath, RefHolder(
                            0
                        ), holder.callback, holder.allowDataLossOnRecovery
                    )
                } else {
                    DatabaseOpenHelper(
                        holder.context, holder.source, RefHolder(
                            0
                        ), holder.callback, holder.allowDataLossOnRecovery
                    )
                }
                helper.setWriteAheadLoggingEnabled(holder.walEnabled)
                helper
            }
            1 -> a1_2.c(payload as s1_2)
            2 -> ((payload as ConfigOwner).manager as ConfigManager).currentConfig().value
            3 -> AppFactory.create((payload as AppSetup).target)
            4 -> {
                val context = (payload as ContextHolder).context
                s_2(context)
            }
            5 -> {
                val loader: ClassLoader = (payload as ExtensionsLoader).loader
                val member = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                    .getDeclaredMethod("getWindowExtensions")
                val core = loader.loadClass("androidx.window.extensions.WindowExtensions")
                // True only when getWindowExtensions returns WindowExtensions and is public. A
                // missing class or method throws out of invoke rather than yielding false.
                ReflectionChecks.doesReturn(member, core) && Modifier.isPublic(member.modifiers)
            }
            6 -> {
                val loadSafeTestRunner = payload as StateCheck
                // Reports false only while the source has started but not completed, so a source
                // that never started counts as true.
                if (loadSafeTestRunner.source.isStarted() && !loadSafeTestRunner.source.isCompleted()) { false } else true
            }
            7 -> ShimmerBannerAnchored.obtainContent(payload as ShimmerBannerAnchored)
            8 -> (payload as AssetSource).manager.open((payload).path)
            9 -> {
                val state = payload as WorkRuntime
                val workDatabase = state.workDatabase
                val context = state.context
                // Clears jobs in every scheduler namespace on API 34 and above. It then cancels
                // each remaining pending job by id and runs the spec DAO statement, and only after
                // that does it reschedule work, so rescheduling follows all the cancellations.
                if (Build.VERSION.SDK_INT >= 34) { JobSchedulers.allNamespaces(context).cancelAll() }
                val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                val jobInfos = JobCleaner.pendingJobs(context, jobScheduler)
                if (!jobInfos.isNullOrEmpty()) { jobInfos.forEach { JobCleaner.cancelJob(jobScheduler, it.id) } }
                (DatabaseRunner.execute((workDatabase.w() as SpecDaoImpl).database, false, true, DaoStatement(6)) as Number).toInt()
                Schedules.schedule(state.configuration, workDatabase, state.schedulers)
                Unit
            }
            10 -> {
                val owner = payload as RegistryOwner
                owner.lifecycle.a(RegistryObserver(owner))
                Unit
            }
            11 -> (payload as Iterable<*>).iterator()
            else -> {
                val manager = (payload as PurchaseHolder).configManager as ConfigManager
                // When no parsed IAP config is present, the raw config is parsed and an error line
                // is logged each time this fallback runs.
                var iapConfig = manager.iapConfig
                if (iapConfig == null) {
                    iapConfig = manager.parseIapConfig(manager.rawIapConfig())
                    Log.e("ALO", "getBellaTix")
                }
                iapConfig.entries
            }
        }
    }
}
