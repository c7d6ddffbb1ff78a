// Stand-in for kotlin-reflect's JavaAnnotationTargetMapper argument mapping (internal there): the
// first argument of Java's @Target or @Retention as Kotlin's AnnotationTarget or
// AnnotationRetention constants.
package resolve.annotations

import app.annotation.Retention
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationTargetMapper
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayAnnotationArgument
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaEnumValueAnnotationArgument
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue

object TargetMapper {
    private val retentionNames = mapOf("RUNTIME" to Retention.RUNTIME, "CLASS" to Retention.BINARY, "SOURCE" to Retention.SOURCE)

    fun mapTargetArguments(argument: JavaAnnotationArgument?): ConstantValue<*>? {
        val arguments = when (argument) {
            is JavaArrayAnnotationArgument -> argument.getElements()
            is JavaEnumValueAnnotationArgument -> listOf(argument)
            else -> return null
        }
        val targets = arguments.filterIsInstance<JavaEnumValueAnnotationArgument>()
            .flatMap { JavaAnnotationTargetMapper.INSTANCE.mapJavaTargetArgumentByName(it.entryName?.asString()) }
            .map { EnumValue(ClassId.topLevel(StandardNames.FqNames.annotationTarget), Name.identifier(it.name)) }
        return ArrayValue(targets, TargetTypeResolver)
    }

    fun mapRetentionArgument(argument: JavaAnnotationArgument?): ConstantValue<*>? =
        (argument as? JavaEnumValueAnnotationArgument)?.entryName?.asString()
            ?.let { retentionNames[it] }
            ?.let { EnumValue(ClassId.topLevel(StandardNames.FqNames.annotationRetention), Name.identifier(it.name)) }
}
