/*
 * Names the viewbinding package's activity delegate, with its two type parameters, in this
 * package.
 */
package bindingdelegate

typealias ViewBindingDelegate<A, T> = viewbinding.ActivityViewBindingDelegate<A, T>
