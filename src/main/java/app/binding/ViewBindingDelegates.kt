/*
 * Lets code in app.binding refer to viewbinding.FragmentViewBindingDelegate as
 * ViewBindingDelegate.
 */
package app.binding

typealias ViewBindingDelegate<T> = viewbinding.FragmentViewBindingDelegate<T>
