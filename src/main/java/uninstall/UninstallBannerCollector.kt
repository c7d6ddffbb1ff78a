package uninstall

import adstate.BannerUiResource
import adstate.FullscreenUiResource
import android.content.Intent
import com.elnetra.featurefirst.uninstall.ReasonUninstallActivity
import com.elnetra.featurefirst.uninstall.UninstallActivity
import kotlinx.coroutines.flow.FlowCollector

class UninstallBannerCollector(
    private val activity: UninstallActivity,
    val kind: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // Kind 0 casts each value to BannerUiResource for the bottom banner; other kinds cast to
        // FullscreenUiResource, and a mismatched value throws ClassCastException.
        when (kind) {
            0 -> activity.updateBannerAd(
                activity.binding.layoutBannerNative,
                value as BannerUiResource,
                "uninstall_bottom"
            )

            else -> activity.handleUiEvent(
                value as FullscreenUiResource,
                "uninstall",
                {
                    // Once the ad is over the reasons screen follows; UninstallActivity preloads
                    // its bottom ad for it.
                    activity.startActivity(Intent(activity, ReasonUninstallActivity::class.java))
                    activity.finish()
                }
            )
        }
    }

}
