/*
 * Pairs a work spec id, which may be null, with a required prerequisite id.
 */
package app.store

class WorkDependency(
    @JvmField
    val workSpecId: String?,

    @JvmField
    val prerequisiteId: String
)
