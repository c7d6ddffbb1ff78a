/*
 * Gives fragments the viewbinding package's delegate under this package's names. Both aliases name
 * the same delegate type, and viewBinding passes the bind function straight through.
 */
package app.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import viewbinding.viewBinding as bindView

typealias FragmentViewBindingDelegate<T> = viewbinding.FragmentViewBindingDelegate<T>
typealias ViewBindingDelegate<T> = viewbinding.FragmentViewBindingDelegate<T>

fun <F : Fragment, T : ViewBinding> F.viewBinding(bind: (View) -> T) = bindView(bind)
