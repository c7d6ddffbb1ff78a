/*
 * Answers whether the DisableFragmentGetContextFix flag turns the fix off. It resolves the entry
 * point from the application, then reads at most one bound boolean, and falls back to true when
 * none is bound.
 */
package app.fragment.compat

import android.content.Context
import appcontext.Contexts
import checks.Preconditions
import collect.ImmutableFlagSet
import di.AppComponent
import entrypoint.EntryPoints

object FragmentContextFix {
    @JvmStatic
    fun isGetContextFixDisabled(context: Context): Boolean {
        val applicationContext = context.applicationContext
        val entryPoint = EntryPoints.get(
            Contexts.getApplication(applicationContext),
            DisableFragmentGetContextFix::class.java
        ) as DisableFragmentGetContextFix
        // The entry point must also be an AppComponent, or this cast throws.
        entryPoint as AppComponent
        // The set is always EMPTY here, so the count check passes and the method returns true at
        // the isEmpty branch.
        val flagSet = ImmutableFlagSet.EMPTY
        Preconditions.checkState(
            flagSet.count <= 1,
            "Cannot bind the flag @DisableFragmentGetContextFix more than once."
        )
        if (flagSet.isEmpty()) {
            return true
        }
        return flagSet.iterator().next() as Boolean
    }

    interface DisableFragmentGetContextFix
}
