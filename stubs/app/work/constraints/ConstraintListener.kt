// Stand-in for WorkManager's listener of constraint states (OnConstraintsStateChangedListener in the
// linked release, with another signature): told each merged state.
package app.work.constraints

interface ConstraintListener {
    fun onConstraintStateChanged(state: ConstraintState)
}
