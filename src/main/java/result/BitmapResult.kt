package result

/**
 * Outcome of encoding a code image: Success once a bitmap was encoded, Empty when none could be.
 */
sealed class BitmapResult {
    data object Success : BitmapResult()
    data object Empty : BitmapResult()
}
