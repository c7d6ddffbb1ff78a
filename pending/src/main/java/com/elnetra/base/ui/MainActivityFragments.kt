package com.elnetra.base.ui

import androidx.fragment.app.FragmentManager
import app.screen.BaseScreenFragment
import com.elnetra.featuremain.ui.MainActivity
import transition.TransitionType
import transitions.applyScreenTransition

// Moved out of BaseFeatureActivity's companion object, where they named MainActivity and kept the
// base class from building without it; they join the build with MainActivity.

/**
 * The tag is the fragment's class name, so at most one back stack entry per class. If one
 * exists, it and every entry above it are popped before the new instance is added. For
 * example, with A, B, C on the stack, replacing with B leaves A, then B.
 */
fun MainActivity.replaceFragment(
    fragment: BaseScreenFragment,
    transition: TransitionType? = null
) {
    val manager = supportFragmentManager
    val id = containerId
    val tag = fragment::class.java.name
    if (manager.findFragmentByTag(tag) != null) {
        manager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
    val transaction = manager.beginTransaction()

    // The transition is applied before the transaction's other operations are recorded.
    transition?.let { transaction.applyScreenTransition(it) }
    transaction.setReorderingAllowed(true)
    transaction.replace(id, fragment, tag)
    transaction.addToBackStack(tag)
    transaction.commit()
}

/**
 * Same single-entry-per-class rule as replaceFragment, but the new fragment is added on
 * top of the container's current view instead of replacing it.
 */
fun MainActivity.addFragment(
    fragment: BaseScreenFragment,
    transition: TransitionType? = null
) {
    val manager = supportFragmentManager
    val id = containerId
    val tag = fragment::class.java.name
    if (manager.findFragmentByTag(tag) != null) {
        manager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
    val transaction = manager.beginTransaction()

    transition?.let { transaction.applyScreenTransition(it) }
    transaction.setReorderingAllowed(true)
    transaction.add(id, fragment, tag)
    transaction.addToBackStack(tag)
    transaction.commit()
}
