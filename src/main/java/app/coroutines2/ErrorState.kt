/*
 * Error variant of HomeState holding data and message; prints as Error(...).
 */
package app.coroutines2

data class ErrorState<T>(val data: T, val message: String) : HomeState<T>(0) {
    override fun toString(): String = "Error(data=$data, message=$message)"
}
