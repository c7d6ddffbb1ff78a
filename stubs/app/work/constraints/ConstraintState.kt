// Stand-in for WorkManager's constraint state as the first commit's constraint controllers report it
// (the linked release names it ConstraintsState, without this value): Unspecified is the state that
// holds no work back.
package app.work.constraints

sealed class ConstraintState {
    object Unspecified : ConstraintState()
}
