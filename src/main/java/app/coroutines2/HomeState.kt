package app.coroutines2

/**
 * The state a home view model shows; [code] is the state's own number.
 */
sealed class HomeState<out T>(val code: Int) {
    class Initial(code: Int) : HomeState<Nothing>(code)
}
