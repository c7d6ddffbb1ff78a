/*
 * Turns either one type argument or a whole Kotlin type into text, passing the type itself to
 * KotlinTypeRenderer.renderTypeImpl. The kind fixed at construction decides which cast invoke
 * applies, so an argument of the other shape throws ClassCastException.
 */
package app.render

import kotlin.jvm.functions.Function1 as ActionConsumer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * Renders either a [TypeProjection] (a single type argument, when [kind] is 0) or a full
 * [KotlinType] (any other [kind]).
 */
class TypeArgumentRenderer(
  val renderer: KotlinTypeRenderer,
  val kind: Int,
) : ActionConsumer<Any, String> {
  override fun invoke(arg: Any): String =
    when (kind) {
      0 -> {
        val typeProjection = arg as TypeProjection
        when {
          // A star projection prints as * alone, and its type is never rendered.
          typeProjection.isStarProjection ->
            "*"
          // An invariant projection prints as the bare type. Any other variance puts its string
          // form and one space before the rendered type.
          typeProjection.projectionKind == Variance.INVARIANT ->
            renderer.renderTypeImpl(typeProjection.type)
          else ->
            typeProjection.projectionKind.toString() + " " +
              renderer.renderTypeImpl(typeProjection.type)
        }
      }
      else -> renderer.renderTypeImpl(arg as KotlinType)
    }
}
