package transition

/** How a screen enters the main container. */
enum class TransitionType {
    DEFAULT,
    DETAIL,
}
