package app.resultscan

import android.view.View

/**
 * The result screen's clicks by caseId: 0 back, 1 favorite, 2 share, any other value copy.
 */
class ResultScanClickHandler(
  private val fragment: ResultScanFragment,
  private val caseId: Int,
) : () -> Unit, View.OnClickListener {
  override fun invoke() {
    when (caseId) {
      0 -> fragment.handleBackPress()
      1 -> fragment.viewModel.toggleFavorite(ResultScanCallback(fragment, 3))
      2 -> fragment.bindActions(ResultScanCallback(fragment, 8))
      else -> fragment.bindCallbacks(ResultScanCallback(fragment, 2))
    }
  }

  override fun onClick(v: View?) {
    invoke()
  }
}
