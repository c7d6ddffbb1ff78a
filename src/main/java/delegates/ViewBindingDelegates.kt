/*
 * Another name for viewbinding.FragmentViewBindingDelegate, the same type as the aliases in
 * delegate.
 */
package delegates

typealias ViewBindingDelegate<T> = viewbinding.FragmentViewBindingDelegate<T>
