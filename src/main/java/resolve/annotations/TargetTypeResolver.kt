/*
 * Finds the declared type of the parameter named TARGET_ARGUMENT_NAME on the built-in Target
 * annotation of a module; as a function object it can be passed wherever a module-to-type function
 * is expected.
 */
package resolve.annotations

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object TargetTypeResolver : (ModuleDescriptor) -> KotlinType {

    override fun invoke(module: ModuleDescriptor): KotlinType {
        val parameter = DescriptorResolverUtils.getAnnotationParameterByName(
            AnnotationMapper.TARGET_ARGUMENT_NAME,
            module.builtIns.getBuiltInClassByFqName(StandardNames.FqNames.target)
        )
        // When no such parameter is found, an error type of kind UNMAPPED_ANNOTATION_TARGET_TYPE
        // is returned instead of null.
        return parameter?.type ?: ErrorUtils.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }
}
