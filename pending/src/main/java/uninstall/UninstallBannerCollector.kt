package uninstall

import ads.BannerNative
import ads.UiEvent
import com.elnetra.featurefirst.uninstall.UninstallActivity
import kotlinx.coroutines.flow.FlowCollector

class UninstallBannerCollector(
    private val activity: UninstallActivity,
    val kind: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Kind 0 casts each value to BannerNative for the bottom banner; other kinds cast to
        // UiEvent, and a mismatched value throws ClassCastException.
        when (kind) {
            0 -> activity.displayBannerState(
                activity.binding.layoutBannerNative,
                value as BannerNative,
                "uninstall_bottom"
            )

            else -> activity.displayUiEvent(
                value as UiEvent,
                "uninstall",
                { activity.finish() }
            )
        }
    }

}
