/*
 * Binds the result layout's view binding to a fragment's existing view. requireView throws if the
 * fragment has no view yet.
 */
package barcode.result

import androidx.fragment.app.Fragment
import com.elnetra.featuremain.databinding.FragmentResultBarcodeBottomBinding

class ResultBindingFactory : (Fragment) -> FragmentResultBarcodeBottomBinding {
    override fun invoke(fragment: Fragment): FragmentResultBarcodeBottomBinding {
        val view = fragment.requireView()
        return FragmentResultBarcodeBottomBinding.bind(view)
    }
}
