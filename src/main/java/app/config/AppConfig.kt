/*
 * Holds an injected context and tier, plus one default configuration kept in the companion object.
 */
package app.config

import android.content.Context
import configservice.RemoteConfigKeys
import app.tier.SubscriptionTier
import bellatix.BellaTix
import javax.inject.Inject

class AppConfig @Inject constructor(
    val applicationContext: Context,
    val countryTier: SubscriptionTier,
) {
    companion object {

        /**
         * Created once with the companion and shared by all instances; every flag is enabled, sku
         * is empty and skuList comes from RemoteConfigKeys.
         */
        val defaults = BellaTix(
            isEnable = true,
            isShowInHome = true,
            isShowWhenScan = true,
            isShowWhenRecover = true,
            isShowWhenRecoverSuccess = true,
            isShowWhenReOpenApp = true,
            timeWaitToShowCloseIcon = 3000,
            sku = "",
            skuList = RemoteConfigKeys.defaultSkuList
        )
    }
}
