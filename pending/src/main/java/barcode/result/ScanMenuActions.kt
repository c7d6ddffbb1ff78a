/*
 * Each instance is a no-argument callback for one result-screen menu action, chosen by the integer
 * given at construction. Most ids read the code text from the fragment and pass it to a search,
 * share or clipboard helper. Id 1 goes back, and id 2 asks the view model to report back to a
 * ScanResultHandler.
 */
package barcode.result

import app.ads.copyToClipboard
import app.ads.searchAmazon
import app.ads.searchEbay
import app.ads.shareText
import app.ads.webSearch

class ScanMenuActions(

    private val fragment: ResultBarcodeBottomFragment, private val actionId: Int
) : () -> Unit {

    override fun invoke() {
        when (actionId) {
            0 -> {
                val context = fragment.requireContext()
                // This call passes shouldSetText = false, while ScanResultHandler's success branch
                // passes true.
                val text = fragment.bindCodeDetails(shouldSetText = false)
                searchEbay(context, text)
            }

            1 -> {
                fragment.onBackPressed()
            }

            2 -> {
                // Handler id 3 casts the value sent back to Boolean and uses it to set the
                // favorite icon.
                fragment.viewModel.handleAction(ScanResultHandler(fragment, 3))
            }

            3 -> {
                val context = fragment.requireContext()
                val text = fragment.bindCodeDetails(shouldSetText = false)
                shareText(context, text)
            }

            4 -> {
                val text = fragment.bindCodeDetails(shouldSetText = false)
                val context = fragment.requireContext()
                copyToClipboard(context, text)
            }

            5 -> {
                val context = fragment.requireContext()
                val text = fragment.bindCodeDetails(shouldSetText = false)
                webSearch(context, text)
            }

            else -> {
                // Any id outside 0 to 5, negatives included, falls through to the Amazon search.
                val context = fragment.requireContext()
                val text = fragment.bindCodeDetails(shouldSetText = false)
                searchAmazon(context, text)
            }
        }
    }
}
