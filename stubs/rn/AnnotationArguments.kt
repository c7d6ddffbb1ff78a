// Stand-ins for kotlin-reflect's Java annotation argument interfaces (obfuscated a, b, f, j, l in
// rn), which the first commit's app.reflect properties implement. Their real counterparts ask for
// members (the argument's name, the annotation, type, enum entry or value) that those properties
// don't have, so these name no members.
package rn

/** An annotation argument (JavaAnnotationArgument). */
interface a_2

/** An argument that is an annotation (JavaAnnotationAsAnnotationArgument). */
interface b_2 : a_2

/** An argument that is a class literal (JavaClassObjectAnnotationArgument). */
interface f_2 : a_2

/** An argument that is an enum entry (JavaEnumValueAnnotationArgument). */
interface j_2 : a_2

/** An argument that is a literal value (JavaLiteralAnnotationArgument). */
interface l_2 : a_2
