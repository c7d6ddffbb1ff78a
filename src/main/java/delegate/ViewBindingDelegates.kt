/*
 * Gives viewbinding.FragmentViewBindingDelegate four more names; each is the same type, so they
 * mix freely.
 */
package delegate

typealias ViewBindingDelegate<T> = viewbinding.FragmentViewBindingDelegate<T>
typealias BindingDelegate<T> = viewbinding.FragmentViewBindingDelegate<T>
typealias FragmentViewBindingDelegate<T> = viewbinding.FragmentViewBindingDelegate<T>
typealias FragmentBindingDelegate<T> = viewbinding.FragmentViewBindingDelegate<T>
