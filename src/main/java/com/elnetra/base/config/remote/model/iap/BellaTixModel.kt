package com.elnetra.base.config.remote.model.iap

/**
 * The purchase offer's remote config. vn holds the override used while a device language is
 * Vietnamese.
 */
class BellaTixModel(
    val isEnable: Boolean? = null,
    val isShowInHome: Boolean? = null,
    val isShowWhenScan: Boolean? = null,
    val isShowWhenRecover: Boolean? = null,
    val isShowWhenRecoverSuccess: Boolean? = null,
    val isShowWhenReOpenApp: Boolean? = null,
    val disableByCountries: List<String>? = null,
    val timeDelayToShowIconClose: Long? = null,
    val sku: String? = null,
    val skuList: List<String?>? = null,
    val tier1: BellaTixModel? = null,
    val tier2: BellaTixModel? = null,
    val tier3: BellaTixModel? = null,
    val vn: BellaTixModel? = null,
)
