package ads

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/** The revenue of a shown ad of the given kind (4: app-open); it is reported nowhere, as no ad network is linked. */
class PaidEventListener(val kind: Int, val ad: Any, val owner: Any) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
    }
}
