/*
 * Runs one of thirty fixed actions on a single target object, chosen by an integer kind, and
 * returns what that action yields. Most branches cast target to the type they need, so a target of
 * any other type makes invoke throw ClassCastException. Nothing is kept between calls: each invoke
 * reads kind and target again and repeats the whole action.
 */
package app.db

import androidx.activity.ComponentActivity
import app.dialog.BaseDialog
import app.base.BaseFragment
import app.base.BaseMainFragment
import app.callbacks.RunnableAdapter
import app.functions.ActionFunction
import app.history.FilterBottomSheetFragment
import app.itemcode.db.ItemCodeDao_Impl
import app.screen.ScreenDialog
import app.screen.ScreenFragment
import app.state.StateHolder
import app.tasks.WorkTask
import app.work.WorkRuntime
import app.work.WorkScheduling
import com.elnetra.base.customviews.LoadingView
import com.elnetra.base.customviews.ads.NativeFullCtaRightTopView
import com.elnetra.base.customviews.ads.NativeFullCtaRightView
import com.elnetra.base.customviews.ads.NativeFullCtaTopView
import com.elnetra.base.customviews.ads.NativeFullView
import com.elnetra.base.customviews.ads.NativeMediumCtaMiddleView
import com.elnetra.base.customviews.ads.NativeMediumCtaRightTopView
import com.elnetra.base.customviews.ads.NativeMediumCtaRightView
import com.elnetra.base.customviews.ads.NativeMediumCtaTopView
import com.elnetra.base.customviews.ads.NativeMediumMediaBottomView
import com.elnetra.base.customviews.ads.NativeMediumMediaLeftCtaBottomView
import com.elnetra.base.customviews.ads.NativeMediumMediaLeftCtaTopView
import com.elnetra.base.customviews.ads.NativeMediumMediaLeftView
import com.elnetra.base.customviews.ads.NativeMediumMediaRightCtaBottomView
import com.elnetra.base.customviews.ads.NativeMediumMediaRightCtaTopView
import com.elnetra.base.customviews.ads.NativeMediumMediaRightView
import com.elnetra.base.customviews.ads.NativeMediumMediaTopView
import com.elnetra.base.customviews.ads.NativeMediumView
import com.elnetra.featuremain.data.FormatOfCode
import com.elnetra.featuremain.local.ItemCodeLocalDatabase_Impl
import com.elnetra.featuremain.ui.MainActivity
import kotlin.system.exitProcess

/**
 * Both values are fixed at construction, so one instance always performs the same action on the
 * same object.
 */
class ActionRunner(val kind: Int, val target: Any?) : ActionFunction {
    /**
     * Any kind outside 0..28, negatives included, falls to the else branch and treats target as a
     * NativeMediumView.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // This branch does not read target, and it returns the DAO built first.
            val dao = AppPackageDaoImpl()
            AppPackageInsertStatement()
            AppPackageDeleteStatement()
            AppPackageQueryStatement()
            dao
        }
        1 -> {
            (target as BaseDialog).dismiss()
            Unit
        }
        2 -> {
            val runtime = target as WorkRuntime
            val workDatabase = runtime.workDatabase
            val task = WorkTask(3, workDatabase, runtime)
            // The task goes to workDatabase.o before WorkScheduling.schedule is called. That call
            // reuses the same database together with the runtime's configuration and schedulers.
            workDatabase.o(RunnableAdapter(12, task))
            WorkScheduling.schedule(runtime.configuration, workDatabase, runtime.schedulers)
            Unit
        }
        // Returns a new DAO bound to the item-code database passed in as target.
        3 -> { ItemCodeDao_Impl(target as ItemCodeLocalDatabase_Impl) }
        4 -> {
            (target as ScreenDialog).dismiss()
            Unit
        }
        5 -> {
            (target as ScreenFragment).runAction()
            Unit
        }
        6 -> {
            val sheet = target as FilterBottomSheetFragment
            val adapter = sheet.formatAdapter
            val ids = ArrayList<Long>()
            // Positions index into the adapter's current list. getOrNull drops any position past
            // its end, and codes whose item or id is null are skipped, so ids can be shorter than
            // the selection. For example, positions 0 and 5 on a 3-item list give at most one id.
            for (position in adapter.selectedPositions) {
                val code: FormatOfCode? = adapter.currentList.getOrNull(position)
                val id = code?.item?.id
                if (id != null) {
                    ids.add(id)
                }
            }
            // The ids are stored before the callback runs, and the sheet is dismissed last. A null
            // callback is skipped, but the ids are still stored and the sheet still closes.
            sheet.selectedIds = ids
            sheet.onSelectionApplied?.invoke(ids)
            sheet.dismiss()
            Unit
        }
        // Returns target unchanged and without a cast, so a null target is allowed here.
        7 -> target
        8 -> {
            (target as ComponentActivity).reportFullyDrawn()
            Unit
        }
        // Returns the enum ordinal, so reordering that enum's constants changes the number this
        // branch returns.
        9 -> (target as StateHolder).currentState().ordinal
        10 -> {
            (target as BaseFragment).requireActivity().finish()
            // exitProcess never returns, so this branch yields no value and ends the process right
            // after finish is requested.
            exitProcess(0)
        }
        11 -> {
            // requireActivity throws if the fragment is not attached. The safe cast turns the call
            // into a no-op when the activity is not a MainActivity, and Unit is returned either
            // way.
            val activity = (target as BaseMainFragment).requireActivity()
            (activity as? MainActivity)?.handleChildAction()
            Unit
        }
        // Kinds 12 through 28 each pair one view class with its own provideValue and pass target
        // cast to that same class. The result is whatever provideValue returns.
        12 -> LoadingView.provideValue(target as LoadingView)
        13 -> NativeFullCtaRightTopView.provideValue(target as NativeFullCtaRightTopView)
        14 -> NativeFullCtaRightView.provideValue(target as NativeFullCtaRightView)
        15 -> NativeFullCtaTopView.provideValue(target as NativeFullCtaTopView)
        16 -> NativeFullView.provideValue(target as NativeFullView)
        17 -> NativeMediumCtaMiddleView.provideValue(target as NativeMediumCtaMiddleView)
        18 -> NativeMediumCtaRightTopView.provideValue(target as NativeMediumCtaRightTopView)
        19 -> NativeMediumCtaRightView.provideValue(target as NativeMediumCtaRightView)
        20 -> NativeMediumCtaTopView.provideValue(target as NativeMediumCtaTopView)
        21 -> NativeMediumMediaBottomView.provideValue(target as NativeMediumMediaBottomView)
        22 -> NativeMediumMediaLeftCtaBottomView.provideValue(target as NativeMediumMediaLeftCtaBottomView)
        23 -> NativeMediumMediaLeftCtaTopView.provideValue(target as NativeMediumMediaLeftCtaTopView)
        24 -> NativeMediumMediaLeftView.provideValue(target as NativeMediumMediaLeftView)
        25 -> NativeMediumMediaRightCtaBottomView.provideValue(target as NativeMediumMediaRightCtaBottomView)
        26 -> NativeMediumMediaRightCtaTopView.provideValue(target as NativeMediumMediaRightCtaTopView)
        27 -> NativeMediumMediaRightView.provideValue(target as NativeMediumMediaRightView)
        28 -> NativeMediumMediaTopView.provideValue(target as NativeMediumMediaTopView)
        else -> NativeMediumView.provideValue(target as NativeMediumView)
    }
}
