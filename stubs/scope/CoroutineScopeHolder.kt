// Stand-in for the capture of DataStore's multi-process factory: the coroutine context its file
// coordinators run in.
package scope

import kotlin.coroutines.CoroutineContext

class CoroutineScopeHolder(val scope: CoroutineContext)
