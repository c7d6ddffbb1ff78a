package billing

import app.sessions.datastore.AppPreferences
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The user's purchases, as the store reports them: the ad-free flag is set only while the store
 * holds a bought purchase, and the owned products are published on [purchaseFlow].
 */
class BillingManager(private val appPreferences: AppPreferences) {
    val purchaseFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)

    val isPremium: Boolean
        get() = appPreferences.isUserPaidToRemoveAds

    fun updatePurchases() {
        StoreConnection.queryPurchases(BillingClient.ProductType.INAPP) { result, purchases ->
            val bought = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            appPreferences.isUserPaidToRemoveAds =
                result.responseCode == BillingClient.BillingResponseCode.OK && bought.isNotEmpty()
            purchaseFlow.tryEmit(bought.flatMap { it.products })
        }
    }
}
