/*
 * Supplies a type mapper that gives back its argument untouched, for callers that require some
 * transform but need no change.
 */
package app.render

import kotlin.jvm.functions.Function1 as ActionConsumer
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** Returns the given type unchanged. */
object IdentityTransform : ActionConsumer<KotlinType, KotlinType> {
  override fun invoke(type: KotlinType): KotlinType = type
}
