package app.render

import functions.ActionConsumer
import types.KotlinType

/** Returns the given type unchanged. */
object IdentityTransform : ActionConsumer<KotlinType, KotlinType> {
  /**
   * The same instance comes back; nothing is copied or wrapped.
   */
  override fun invoke(type: KotlinType): KotlinType = type
}
