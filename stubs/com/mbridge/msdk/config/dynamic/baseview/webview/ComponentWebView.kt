// Stand-in for the Mintegral SDK's web view component, which no registry here serves: its click
// handler, called by its short name (a). No ad network is linked, so a click does nothing.
package com.mbridge.msdk.config.dynamic.baseview.webview

import android.view.View

class ComponentWebView { companion object { @JvmStatic fun a(view: ComponentWebView, v: View) {} } }
