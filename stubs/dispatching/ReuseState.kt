// Stand-in for kotlinx-coroutines' REUSABLE_CLAIMED symbol (internal there): what a dispatched
// continuation holds while its reusable continuation is being claimed.
package dispatching

enum class ReuseState {
    CLAIMED,
}
