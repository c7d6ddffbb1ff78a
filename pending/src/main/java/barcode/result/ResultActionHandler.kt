package barcode.result

import app.utils.copyToClipboard
import app.utils.searchAmazon
import app.utils.searchEbay
import app.utils.shareText
import app.utils.webSearch

/**
 * Click action chosen by field. 0 shares, 1 goes back, 2 toggles favorite and updates the star, 3
 * searches Amazon, 4 copies, 5 searches the web, and any other value searches eBay. Text actions
 * take the id from bindCodeDetails(false) without rebinding views.
 */
class ResultActionHandler(
    private val field: Int,
    private val host: ResultBarcodeFragment,
) : () -> Any? {
    override fun invoke(): Any? {
        when (field) {
            0 -> {
                val context = host.requireContext()
                shareText(context, host.bindCodeDetails(false))
            }
            1 -> host.onBackPressed()
            2 -> host.viewModel.handleAction(ResultUiObserver(1, host))
            3 -> {
                val context = host.requireContext()
                searchAmazon(context, host.bindCodeDetails(false))
            }
            4 -> {
                val content = host.bindCodeDetails(false)
                val context = host.requireContext()
                copyToClipboard(context, content)
            }
            5 -> {
                val context = host.requireContext()
                webSearch(context, host.bindCodeDetails(false))
            }
            else -> {
                val context = host.requireContext()
                searchEbay(context, host.bindCodeDetails(false))
            }
        }
        return Unit
    }
}
