package action

/** A step that turns an [A] into a [B], such as binding a fragment's view. */
interface ActionConsumer<A, B> : (A) -> B
