// Stand-in for kotlin-reflect's JavaAnnotationMapper argument names (internal there): the names
// under which Kotlin's @Target and @Retention hold their value.
package resolve.annotations

import kotlin.reflect.jvm.internal.impl.name.Name

object AnnotationMapper {
    val TARGET_ARGUMENT_NAME: Name = Name.identifier("allowedTargets")
    val RETENTION_ARGUMENT_NAME: Name = Name.identifier("value")
}
