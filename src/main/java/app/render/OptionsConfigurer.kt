/*
 * Adds the extension-function and context-function-parameter marker names to a render builder's
 * name set, keeping every name the builder already holds.
 */
package app.render

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import collections.CollectionsUtil
import collections.SetUtils
import kotlin.jvm.functions.Function1 as ActionConsumer

/** Adds two standard names to the builder's current name set. */
object OptionsConfigurer : ActionConsumer<RenderBuilder, Unit> {
  override fun invoke(receiver: RenderBuilder) {
    // receiver.names is read before setOrdered is called, so the new set is the old names plus the
    // two markers.
    receiver.setOrdered(
      SetUtils.union(
        receiver.names,
        CollectionsUtil.toLinkedSet(
          arrayOf(StandardNames.FqNames.extensionFunctionType, StandardNames.FqNames.contextFunctionTypeParams),
        ),
      ),
    )
  }
}
