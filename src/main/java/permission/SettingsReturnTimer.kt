/*
 * Counts down in one of two modes, chosen by the public constructors. In permission mode it checks
 * every 300 ms, across repeating 30 s windows, whether the permission is now granted. Once it is,
 * it brings the app's activity back to the front and stops itself through the requester's timer
 * field. In ad mode it ticks each second and clears the ad manager's isCountingDown flag when the
 * given time runs out.
 */
package permission

import android.content.Intent
import android.os.CountDownTimer
import ads.AdManager
import util.isPermissionGranted

class SettingsReturnTimer private constructor(
    mode: Mode,
    private val requester: PermissionRequester?,
    private val adManager: AdManager?,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    private enum class Mode { GRANT_PERMISSION, SHOW_AD }
    private val mode: Mode = mode

    /** Timer that checks Settings return every 300 ms. */
    constructor(requester: PermissionRequester) : this(
        mode = Mode.GRANT_PERMISSION,
        requester = requester,
        adManager = null,
        millisInFuture = 30_000L,
        countDownInterval = 300L
    )

    constructor(showAdUntilFinished: Long, adManager: AdManager) : this(
        mode = Mode.SHOW_AD,
        requester = null,
        adManager = adManager,
        millisInFuture = showAdUntilFinished,
        countDownInterval = 1_000L
    )

    override fun onTick(millisUntilFinished: Long) {
        when (mode) {
            Mode.GRANT_PERMISSION -> {
                val r = requester ?: return
                if (r.fragment.requireContext().isPermissionGranted) {
                    val activity = r.fragment.activity
                    if (activity != null) {
                        // CLEAR_TOP together with REORDER_TO_FRONT brings the existing activity
                        // back in front of Settings.
                        val intent = Intent(activity, activity.javaClass).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        }
                        r.fragment.startActivity(intent)
                        // Cancelling through requester.timer stops this very instance, because
                        // launchSettingsOrRequest stored it there.
                        r.timer?.cancel()
                        r.timer = null
                    }
                }
            }

            Mode.SHOW_AD -> {
            }
        }
    }

    override fun onFinish() {
        when (mode) {
            // Because of the restart, permission polling ends only when cancelled, not after 30 s.
            Mode.GRANT_PERMISSION -> {
                // Keep polling: restart with the same timeout window
                start()
            }

            // The ad mode does nothing on ticks; only this final step has an effect.
            Mode.SHOW_AD -> {
                adManager?.isCountingDown?.value = false
            }
        }
    }
}
