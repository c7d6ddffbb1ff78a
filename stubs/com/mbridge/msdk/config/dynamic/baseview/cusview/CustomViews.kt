// Stand-in for the Mintegral SDK's offer and sound views, which no registry here serves: the click
// handlers the first commit calls by their short names (c, b). No ad network is linked, so a click
// does nothing.
package com.mbridge.msdk.config.dynamic.baseview.cusview

import android.view.View

class MoreOfferContainerView { companion object { @JvmStatic fun c(view: MoreOfferContainerView, v: View) {} } }
class SoundImageView { companion object { @JvmStatic fun b(view: SoundImageView, v: View) {} } }
