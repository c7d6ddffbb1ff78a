package app.dispatch2

object ConstraintTrackingWork {
    @JvmField
    val TAG: String

    init {
        // Computed once, when the object is first initialised.
        TAG = t4.c0_2.g("ConstraintTrkngWrkr")
    }

    // Waits for the first "constraints not met" state and returns its reason
    @JvmStatic
    suspend fun checkConstraints(tracker: x4.k_2, workSpec: b5.k0_2): Int {
        val constraintsFlow = tracker.a(workSpec)
        val loggingFlow = lp.u_2(constraintsFlow, SuspendAction(workSpec, 0), 1)
        // Only x4.c_2 states pass this filter, which the cast below relies on.
        val notMetFlow = FlowSource(0, loggingFlow)
        val result = lp.x0_2.j(notMetFlow)
        return (result as x4.c_2).a
    }
}
