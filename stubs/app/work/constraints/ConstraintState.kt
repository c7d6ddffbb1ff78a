// Stand-in for WorkManager's constraint state as the first commit's constraint controllers report it
// (the linked release names it ConstraintsState): Unspecified is the state that holds no work back,
// Met lets the work run and NotMet holds it back.
package app.work.constraints

sealed class ConstraintState {
    object Unspecified : ConstraintState()
    object Met : ConstraintState()
    object NotMet : ConstraintState()
}
