/*
 * Routes the rounded dialog's view setup to setupView and injects the dialog into its activity's
 * component on first attach.
 */
package app.dialog

import android.content.Context
import app.di.ActivityComponentImpl
import app.screen.BaseRoundedDialogFragment

/**
 * A rounded dialog whose subclasses set up their views in [setupView].
 */
abstract class BaseFragmentDialog(layout: Int) : BaseRoundedDialogFragment(layout) {
    private var injected = false

    abstract fun setupView()

    final override fun initViews() {
        setupView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The flag limits injection to the first attach.
        if (!injected) {
            injected = true
            ActivityComponentImpl.of(requireActivity()).injectRoundedDialog(this)
        }
    }
}
