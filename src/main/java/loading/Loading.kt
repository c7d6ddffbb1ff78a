package loading

import android.app.Activity
import app.coroutines2.ShowLoading
import com.elnetra.base.ui.BaseFeatureActivity
import com.elnetra.featuremain.ui.MainViewModel

/**
 * Puts the main screen's state in loading while a code is made; saving the made code replaces it
 * with the code.
 */
fun Activity.showLoading() {
    ((this as? BaseFeatureActivity<*, *, *>)?.viewModel as? MainViewModel)?._state?.value = ShowLoading(0)
}
