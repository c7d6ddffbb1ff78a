/*
 * Groups the package's top-level helpers under one object; each method passes its arguments
 * unchanged to the matching top-level function or extension and returns its result.
 */
package app.ads

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * The helpers of AppUtils.kt under the AppUtils name its callers use.
 */
object AppUtils {
    fun barcodeFormatName(format: Int): String = app.ads.barcodeFormatName(format)

    fun formatCoordinate(value: Double): String = value.formatCoordinate()

    fun normalizeDate(date: String): String = date.normalizeDate()

    fun checkLocationSettings2(
        activity: FragmentActivity,
        onSuccess: () -> Unit,
        onFailure: (FragmentActivity) -> Unit
    ) = activity.checkLocationSettings2(onSuccess, onFailure)

    fun openLink(context: Context, link: String) = context.openWebLink(link)
}
