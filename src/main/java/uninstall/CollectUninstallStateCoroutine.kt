package uninstall

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elnetra.featurefirst.uninstall.UninstallActivity
import kotlinx.coroutines.flow.SharedFlow

// Collects the flow into an UninstallBannerCollector while the activity is at least CREATED.
suspend fun collectUninstallState(
    activity: UninstallActivity,
    flow: SharedFlow<Any>,
    clazz: UninstallActivity,
    kind: Int
) = activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
    // Collection is cancelled below CREATED and restarts with a fresh collector built from clazz
    // on return.
    flow.collect(UninstallBannerCollector(clazz, kind))
}
