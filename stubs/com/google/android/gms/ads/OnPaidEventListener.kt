// Stand-in for the Google Mobile Ads SDK's paid-event listener and ad value, which no registry here
// serves; no ad is ever paid for here.
package com.google.android.gms.ads

fun interface OnPaidEventListener {
    fun onPaidEvent(adValue: AdValue)
}

class AdValue private constructor()
