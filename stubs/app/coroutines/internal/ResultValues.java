// Stand-in for the stdlib's internal Result helpers (createFailure, throwOnFailure), which Kotlin
// code outside the stdlib can't call: a failure in the raw form a state machine receives, and the
// throw of such a failure.
package app.coroutines.internal;

import kotlin.ResultKt;

public final class ResultValues {
    private ResultValues() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
