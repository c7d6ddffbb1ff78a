package splash

/** What Hilt's fragment component would implement for [RequireNetworkBottomSheet]. */
interface RequireNetworkBottomSheetInjector {
    fun injectRequireNetworkBottomSheet(sheet: RequireNetworkBottomSheet)
}
