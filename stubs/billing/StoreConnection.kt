// Stand-in for the Play Store's billing service connection, which this host has none of. The
// answers are Play Billing's own classes. The store holds no purchase, so the user is unpaid;
// only a test's own call (grantForTest) makes it hold one.
package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener

object StoreConnection {
    private val owned = mutableListOf<Purchase>()

    fun queryPurchases(productType: String, listener: PurchasesResponseListener) {
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()
        listener.onQueryPurchasesResponse(ok, if (productType == BillingClient.ProductType.INAPP) owned.toList() else emptyList())
    }

    fun grantForTest(productId: String) {
        owned += Purchase("{\"productId\":\"$productId\",\"purchaseState\":0,\"purchaseToken\":\"test\",\"acknowledged\":true}", "")
    }

    fun clearForTest() {
        owned.clear()
    }
}
