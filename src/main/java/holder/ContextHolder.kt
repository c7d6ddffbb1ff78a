package holder

/**
 * Carries the context a code image is written with.
 */
class ContextHolder(val context: Any?)
