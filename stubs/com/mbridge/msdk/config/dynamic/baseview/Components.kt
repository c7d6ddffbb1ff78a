// Stand-in for the Mintegral SDK's dynamic view components, which no registry here serves: the
// click handlers the first commit calls by their short name (a). No ad network is linked, so none
// of these views is ever shown and a click does nothing.
package com.mbridge.msdk.config.dynamic.baseview

import android.view.View

class ComponentButton { companion object { @JvmStatic fun a(view: ComponentButton, v: View) {} } }
class ComponentFrameLayout { companion object { @JvmStatic fun a(view: ComponentFrameLayout, v: View) {} } }
class ComponentGridView { companion object { @JvmStatic fun a(view: ComponentGridView, v: View) {} } }
class ComponentHorizontalScrollView { companion object { @JvmStatic fun a(view: ComponentHorizontalScrollView, v: View) {} } }
class ComponentImageView { companion object { @JvmStatic fun a(view: ComponentImageView, v: View) {} } }
class ComponentInduceClickView { companion object { @JvmStatic fun a(view: ComponentInduceClickView, v: View) {} } }
class ComponentLinearLayout { companion object { @JvmStatic fun a(view: ComponentLinearLayout, v: View) {} } }
class ComponentListView { companion object { @JvmStatic fun a(view: ComponentListView, v: View) {} } }
class ComponentRelativeLayout { companion object { @JvmStatic fun a(view: ComponentRelativeLayout, v: View) {} } }
class ComponentScrollView { companion object { @JvmStatic fun a(view: ComponentScrollView, v: View) {} } }
class ComponentTextView { companion object { @JvmStatic fun a(view: ComponentTextView, v: View) {} } }
