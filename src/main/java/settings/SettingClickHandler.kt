/*
 * Dispatches each settings-screen click by the index it was built with: the fragment creates one
 * handler per view and passes it as the click callback, and invoke picks the action from that
 * index. Indices 1 and 5 first check the one-star rating flag in the fragment's settings view
 * model. When that flag is set, they hide the rating and share views instead of acting, so only
 * the next onResume can show those views again.
 */
package settings

import android.content.Intent
import app.res2.StringIds
import com.elnetra.base.BaseApp
import com.elnetra.featuremain.ui.MainEvent
import navigation.NavigationHelper
import viewext.setGone

class SettingClickHandler(
    private val fragment: SettingFragment, private val index: Int
) : () -> Unit {
    override fun invoke(): Unit {
        when (index) {
            0 -> {
                fragment.navigateBack()
            }

            1 -> {
                fragment.binding.apply {
                    if (fragment.settingsViewModel.isUserRatingOneStar) {
                        tvRating.setGone()
                        tvShare.setGone()
                    } else {
                        val context = fragment.requireContext()
                        // Builds a plain-text share of this package's store page, shown in a
                        // chooser titled with the share string.
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(StringIds.app_name))
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=" + context.packageName
                        )
                        context.startActivity(Intent.createChooser(intent, context.getString(StringIds.all_share)))
                    }
                }
            }

            2 -> {
                fragment.sendEvent(MainEvent.Policy)
            }

            3 -> {
                // Cleared before navigating, with the layout type for the target screen read from
                // the remote config's language-screen settings.
                BaseApp.isStarted = false
                NavigationHelper.navigate(
                    fragment.requireActivity(),
                    "",
                    false,
                    false,
                    fragment.remoteConfigRepository.getLanguageScreenConfig().layoutType
                )
            }

            4 -> {
                fragment.sendEvent(MainEvent.Settings2)
            }

            else -> {
                // Reached for index 5, which the rating view uses, and for any other index not
                // listed above.
                fragment.binding.apply {
                    if (fragment.settingsViewModel.isUserRatingOneStar) {
                        tvRating.setGone()
                        tvShare.setGone()
                    } else {
                        fragment.viewModel.emit(MainEvent.ShowOnboarding(true))
                    }
                }
            }
        }
    }
}
