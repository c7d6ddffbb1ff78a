// Stand-in for the annotation name kotlin-reflect's platform-dependent declaration filter drops
// members by, under the name the first commit's filter gives it.
package descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt
import kotlin.reflect.jvm.internal.impl.name.FqName

object ExcludedAnnotations {
    val annotationName: FqName = PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME()
}
