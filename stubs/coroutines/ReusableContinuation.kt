// Stand-in for kotlinx-coroutines' reusable CancellableContinuationImpl (internal there): a
// continuation that can be detached from its parent job.
package coroutines

interface ReusableContinuation<in T> {
    fun detachChild()
}
