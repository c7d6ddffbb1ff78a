/*
 * Builds the help-and-feedback screen: four reason checkboxes, a text box, and back and submit
 * buttons whose clicks go to FeedbackActions. Submit stays disabled until at least one reason is
 * checked. The sent flag lives in a fragment-scoped FeedbackViewModel, while the base class gets
 * the activity-scoped MainViewModel.
 */
package settings

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.elnetra.featuremain.ui.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.history.BaseHistoryFragment
import app.screen.ScreenName
import app.binding.FragmentHelpAndFeedbackBinding
import app.coroutines2.HomeViewModel
import viewext.setOnClick
import viewbinding.viewBinding
import com.elnetra.featuremain.R

@AndroidEntryPoint
class HelpAndFeedbackFragment : BaseHistoryFragment(
    R.layout.fragment_help_and_feedback,
    15,
) {
    /**
     * This view model is scoped to this fragment, so feedbackSent is lost when the fragment's
     * store is cleared.
     */
    val feedbackViewModel: FeedbackViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    override val binding by viewBinding<HelpAndFeedbackFragment, FragmentHelpAndFeedbackBinding>(
        FragmentHelpAndFeedbackBinding::bind
    )

    override val screenType = ScreenName.FEEDBACK

    fun updateSubmitButton() {
        binding.run {
            val isAnyChecked =
                listOf(cbScanNotWork, cbTooMuchAds, cbNeedMoreInfo, cbOther).any { it.isChecked }
            tvSubmit.isEnabled = isAnyChecked
        }
    }

    override fun setupViews() {
        // Runs once before the listeners are attached, so the button starts in the state that
        // matches the boxes.
        updateSubmitButton()
        binding.run {
            layoutToolbar.ivLeft.setOnClick(FeedbackActions(0, this@HelpAndFeedbackFragment)::invoke)
            listOf(cbScanNotWork, cbTooMuchAds, cbNeedMoreInfo, cbOther).forEach {
                it.setOnCheckedChangeListener { _, _ ->
                    updateSubmitButton()
                }
            }
            tvSubmit.setOnClick(FeedbackActions(1, this@HelpAndFeedbackFragment)::invoke)
        }
    }

    override val viewModel: HomeViewModel get() = mainViewModel

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The top inset pads the toolbar content. The side and bottom insets, keyboard included,
        // pad the root, which keeps its own top padding. Returning CONSUMED stops child views from
        // applying the insets again.
        val bars = insets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime()
        )
        binding.run {
            layoutToolbar.setContentPadding(0, bars.top, 0, 0)
            root.setPaddingRelative(
                bars.left, root.paddingTop, bars.right, bars.bottom
            )
        }
        return WindowInsetsCompat.CONSUMED
    }

    companion object
}
