package location

import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.lifecycleScope
import com.elnetra.featuremain.R
import extensions.showToast
import kotlinx.coroutines.launch
import places.PlaceResult

/**
 * Routes a callback result by i. 0 treats the argument as the permission outcome: it enables the
 * my-location layer and recentres, or shows a toast. 1 forwards a PlaceResult to
 * viewModel.reactToEvent. Any other value launches the argument as an IntentSenderRequest through
 * permissionLauncher. The unchecked casts throw if the argument has another type or is null.
 */
class RequestDispatcher(val fragment : CreateLocationFragment, val i :Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when(i) {
            0 ->{
                if (it as Boolean) {
                    fragment.map?.setLocationSource(fragment.cameraUpdate)
                    fragment.map?.isMyLocationEnabled = true
                    fragment.moveToCurrentLocation()
                } else {
                    fragment.context?.showToast(R.string.all_permission_not_granted)
                }
            }
            1 ->{
                val result = it as PlaceResult
                fragment.lifecycleScope.launch {
                    fragment.viewModel.reactToEvent(result)
                }
            }
            else ->{
                fragment.permissionLauncher.launch(it as IntentSenderRequest)

            }
        }
    }
}
