/*
 * Holds display settings: an enable switch, home, scan, recover, recover-success and reopen flags,
 * a close-icon wait, and SKUs.
 */
package bellatix

data class BellaTix(
    val isEnable: Boolean,
    val isShowInHome: Boolean,
    val isShowWhenScan: Boolean,
    val isShowWhenRecover: Boolean,
    val isShowWhenRecoverSuccess: Boolean,
    val isShowWhenReOpenApp: Boolean,
    val timeWaitToShowCloseIcon: Long,
    val sku: String?,
    val skuList: List<String?>
)
