package app.dispatch

import com.google.android.gms.tasks.OnSuccessListener

/** Hands a task's result to [handler]; kind 2 is a scan's list of codes. */
class ResultSuccessListener<T>(private val kind: Int, private val handler: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(result: T) {
        handler(result)
    }
}
