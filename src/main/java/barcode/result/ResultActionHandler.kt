/*
 * Runs one result-screen action chosen by field, so one class can serve as every click callback.
 * Most cases take the string from host.bindCodeDetails(false) and pass it to a context helper that
 * shares, copies or searches it. Case 1 goes back, and case 2 flips the favourite flag.
 */
package barcode.result

import app.ads.copyToClipboard
import app.ads.searchAmazon
import app.ads.searchEbay
import app.ads.shareText
import app.ads.webSearch

class ResultActionHandler(
    private val field: Int,
    private val host: ResultBarcodeFragment,
) : () -> Unit {
    override fun invoke(): Unit {
        when (field) {
            0 -> {
                val context = host.requireContext()
                context.shareText(host.bindCodeDetails(false))
            }
            1 -> host.handleBackPress()
            // The callback is a ResultUiObserver in star-icon mode, so the toolbar icon follows
            // the new favourite value.
            2 -> host.viewModel.toggleFavorite(ResultUiObserver(1, host))
            3 -> {
                val context = host.requireContext()
                context.searchAmazon(host.bindCodeDetails(false))
            }
            4 -> {
                val content = host.bindCodeDetails(false)
                val context = host.requireContext()
                context.copyToClipboard(content)
            }
            5 -> {
                val context = host.requireContext()
                context.webSearch(host.bindCodeDetails(false))
            }
            else -> {
                val context = host.requireContext()
                context.searchEbay(host.bindCodeDetails(false))
            }
        }
        return Unit
    }
}
