package resolve.annotations

import builtins.StandardNames
import descriptors.ModuleDescriptor
import errors.ErrorTypeKind
import errors.ErrorUtils
import resolverutils.DescriptorResolverUtils
import types.KotlinType

object TargetTypeResolver : (ModuleDescriptor) -> KotlinType {

    override fun invoke(module: ModuleDescriptor): KotlinType {
        val parameter = DescriptorResolverUtils.getAnnotationParameterByName(
            AnnotationMapper.TARGET_ARGUMENT_NAME,
            module.builtIns.getBuiltInClassByFqName(StandardNames.FqNames.TARGET)
        )
        // An error type stands in for null when the built-in TARGET class has no parameter named
        // TARGET_ARGUMENT_NAME.
        return parameter?.type ?: ErrorUtils.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }
}
