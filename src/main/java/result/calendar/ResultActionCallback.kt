package result.calendar

import app.ads.shareText

class ResultActionCallback(
    @JvmField val owner: CalendarFragment,
    @JvmField val text: String,
    @JvmField val kind: Int
) : () -> Unit {
    // Kind 0 hands the text to the fragment, any other kind shares it
    override fun invoke() {
        when (kind) {
            0 -> {
                owner.copyText(text)
            }

            else -> {
                // requireContext throws if the fragment is not attached when this runs.
                owner.requireContext().shareText(text)
            }
        }
    }
}
