package jo

import ao.i_2
import bn.m0_2
import en.l0_2

class a_2(inner: List<e_2>) : e_2 {

    @JvmField
    val b: List<e_2> = inner

    fun a(
        thisDescriptor: bn.e_2,
        result: ArrayList<Any>?,
        c: m0_2
    ) {
        // Every element of b must be an a_2, or this method and every one below throws
        // ClassCastException.
        b.forEach { (it as a_2).a(thisDescriptor, result, c) }
    }

    fun b(
        thisDescriptor: bn.e_2,
        name: i_2,
        result: ArrayList<Any>?,
        c: m0_2
    ) {
        b.forEach { (it as a_2).b(thisDescriptor, name, result, c) }
    }

    fun c(
        thisDescriptor: bn.e_2,
        name: i_2,
        result: yl.d_2?,
        c: m0_2
    ) {
        b.forEach { (it as a_2).c(thisDescriptor, name, result, c) }
    }

    fun d(
        thisDescriptor: bn.e_2,
        name: i_2,
        result: ArrayList<Any>?,
        c: m0_2
    ) {
        b.forEach { (it as a_2).d(thisDescriptor, name, result, c) }
    }

    /**
     * Results of all children are concatenated in list order into a new list.
     */
    fun e(
        thisDescriptor: bn.e_2,
        c: m0_2
    ): ArrayList<Any> =
        b.flatMapTo(ArrayList<Any>()) { (it as a_2).e(thisDescriptor, c) }

    fun f(
        thisDescriptor: bn.e_2,
        c: m0_2
    ): ArrayList<Any> =
        b.flatMapTo(ArrayList<Any>()) { (it as a_2).f(thisDescriptor, c) }

    fun g(
        thisDescriptor: bn.e_2,
        c: m0_2
    ): ArrayList<Any> =
        b.flatMapTo(ArrayList<Any>()) { (it as a_2).g(thisDescriptor, c) }

    /**
     * Each contributor receives the previous one's result, in list order. An empty list returns
     * propertyDescriptor unchanged.
     */
    fun h(
        thisDescriptor: bn.e_2?,
        propertyDescriptor: l0_2,
        c: m0_2
    ): l0_2 = b.fold(propertyDescriptor) { descriptor, contributor ->
        (contributor as a_2).h(thisDescriptor, descriptor, c)
    }
}
