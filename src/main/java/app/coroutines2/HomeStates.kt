package app.coroutines2

/** The state while a home view model works. */
class ShowLoading(code: Int) : HomeState<Nothing>(code)

/** The state once a home view model has its [data]. */
data class LoadedResult<T>(val data: T) : HomeState<T>(0)
