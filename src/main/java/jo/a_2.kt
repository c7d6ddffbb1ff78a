/*
 * Combines a list of e_2 entries and forwards each call to every entry in list order. a through d
 * pass the same arguments, including the shared result accumulator, down to each entry. e through
 * g concatenate the entries' lists, and h threads one property descriptor through them.
 */
package jo

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl as l0_2
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as m0_2
import kotlin.reflect.jvm.internal.impl.name.Name as i_2

class a_2(inner: List<e_2>) : e_2 {

    /**
     * Every element must be an a_2 when a method runs; each method casts it, and the cast throws
     * otherwise.
     */
    @JvmField
    val b: List<e_2> = inner

    /**
     * Every child appends into the same result in list order. An empty b leaves result untouched.
     */
    fun a(
        thisDescriptor: ClassDescriptor,
        result: ArrayList<Any>?,
        c: m0_2
    ) {
        b.forEach { (it as a_2).a(thisDescriptor, result, c) }
    }

    fun b(
        thisDescriptor: ClassDescriptor,
        name: i_2,
        result: ArrayList<Any>?,
        c: m0_2
    ) {
        b.forEach { (it as a_2).b(thisDescriptor, name, result, c) }
    }

    fun c(
        thisDescriptor: ClassDescriptor,
        name: i_2,
        result: MutableList<ClassDescriptor>?,
        c: m0_2
    ) {
        b.forEach { (it as a_2).c(thisDescriptor, name, result, c) }
    }

    fun d(
        thisDescriptor: ClassDescriptor,
        name: i_2,
        result: ArrayList<Any>?,
        c: m0_2
    ) {
        b.forEach { (it as a_2).d(thisDescriptor, name, result, c) }
    }

    /**
     * flatMapTo fills a new list. For example, children returning [x] and [y, z] give [x, y, z],
     * and an empty b gives [].
     */
    fun e(
        thisDescriptor: ClassDescriptor,
        c: m0_2
    ): ArrayList<Any> =
        b.flatMapTo(ArrayList<Any>()) { (it as a_2).e(thisDescriptor, c) }

    fun f(
        thisDescriptor: ClassDescriptor,
        c: m0_2
    ): ArrayList<Any> =
        b.flatMapTo(ArrayList<Any>()) { (it as a_2).f(thisDescriptor, c) }

    fun g(
        thisDescriptor: ClassDescriptor,
        c: m0_2
    ): ArrayList<Any> =
        b.flatMapTo(ArrayList<Any>()) { (it as a_2).g(thisDescriptor, c) }

    /**
     * Each child receives the previous child's output. With children A and B the result is
     * B.h(A.h(p)), and an empty b returns propertyDescriptor unchanged.
     */
    fun h(
        thisDescriptor: ClassDescriptor?,
        propertyDescriptor: l0_2,
        c: m0_2
    ): l0_2 = b.fold(propertyDescriptor) { descriptor, contributor ->
        (contributor as a_2).h(thisDescriptor, descriptor, c)
    }
}
