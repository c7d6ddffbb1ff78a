/*
 * Helper functions for formatting epoch times, dates and coordinates, checking whether device
 * location settings allow high-accuracy updates, pulling labelled values out of scanned text,
 * naming barcode formats and setting a view's bottom margin. The functions share no state and do
 * not call one another, so each can be used alone.
 */
package app.ads

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Uses the device's default locale. A Long is accepted because DateFormat.format takes any Number
 * as epoch milliseconds, so "HH:mm" gives the hour and minute of that instant.
 */
fun formatTime(time: Long, format: String): String {
    val sdf = SimpleDateFormat(format)
    return sdf.format(time)
}

/**
 * Asks the Play services settings client whether current device settings can serve a high-accuracy
 * request at 10 s, or 5 s at fastest. Both listeners are registered with this activity, so they
 * are removed when it stops.
 */
fun FragmentActivity.checkLocationSettings2(onSuccess: () -> Unit, onFailure: (FragmentActivity) -> Unit) {
    val locationRequest = LocationRequest().apply {
        interval = 10000
        fastestInterval = 5000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    val result = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
        .build()

    LocationServices.getSettingsClient(this)
        .checkLocationSettings(result)
        .addOnSuccessListener(this) { onSuccess.invoke() }
        .addOnFailureListener(
            this
        ) {
            // Only the activity is passed on; the failure exception is dropped here.
            onFailure.invoke(this)
        }
}

/**
 * Escapes a field of a MATMSG or WIFI code with a backslash before each backslash, semicolon or
 * colon, so the value can't end its field.
 */
fun String.escapeCodeField(): String =
    replace("\\", "\\\\").replace(";", "\\;").replace(":", "\\:")

/**
 * The prefix goes into the pattern unescaped, so regex symbols in it act as regex. The match runs
 * to the end of the line, because . skips newlines. For "N:Ann Lee\nTEL:5" with prefix "N" the
 * result is "Ann Lee"; with no match it is "".
 */
fun String.extractAfterPrefix(prefix: String): String {
    val regex = Regex("$prefix:(.+)")
    return regex.find(this)?.groupValues?.get(1)?.trim() ?: ""
}

/**
 * Tries the full date-time form with a 'T' separator first and rewrites it with a month name and
 * time. If that throws, it tries a date-only form and outputs day, month name and year. Text that
 * fits neither comes back unchanged. Only ParseException is caught in the second attempt.
 */
fun String.normalizeDate() : String {
    val dateFormat = SimpleDateFormat("dd-MMM-yyyy, HH:mm:ss", Locale.getDefault())
    val dateFormat2 = SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.getDefault())
    val dateFormat3= SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault())
    val dateFormat4 = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    return try {
        val parsedDate = dateFormat2.parse(this)
        if (parsedDate != null) {
            dateFormat.format(parsedDate)
        } else {
            this
        }

    } catch (e: Exception) {
        try {
            val parsedDate = dateFormat4.parse(this)
            if (parsedDate != null) {
                dateFormat3.format(parsedDate)
            } else {
                this
            }
        } catch (e: ParseException) {
            this
        }
    }
}

fun Double.formatCoordinate(): String {
    // Locale.US keeps the decimal point a dot whatever the device locale, with nine decimals, e.g.
    // 1.5 becomes "1.500000000".
    return "%.9f".format(Locale.US, this)
}

/**
 * Returns the receiver when rawValue already contains it. Otherwise it removes every "GEO:" and
 * "geo:" from rawValue; mixed case such as "Geo:" stays.
 */
fun String.stripGeoPrefix(rawValue: String): String {
    return if (rawValue.contains(this)) {
        this
    } else {
        rawValue.replace("GEO:", "").replace("geo:", "")
    }
}


// Maps a barcode format flag to its display name
fun barcodeFormatName(format: Int): String {
    // Each listed value maps to one name; any other value, including two flags combined, gives
    // "UNKNOWN".
    return when (format) {
        4096 -> "AZTEC"
        8 -> "CODABAR"
        1 -> "CODE_128"
        2 -> "CODE_39"
        4 -> "CODE_93"
        16 -> "DATA_MATRIX"
        32 -> "EAN_13"
        64 -> "EAN_8"
        128 -> "ITF"
        2048 -> "PDF_417"
        256 -> "QR_CODE"
        512 -> "UPC_A"
        1024 -> "UPC_E"
        else -> "UNKNOWN"
    }
}

fun String.hasMoreThanTwoCommas(): Boolean {
    // Counts every comma, so "a,b,c" has 2 and gives false, while "a,b,c,d" gives true.
    val commaCount = this.toCharArray().filter { it.toString() == "," }
    return commaCount.size > 2
}

fun View.setBottomMargin(margin: Int?) {
    val params = layoutParams
    // Does nothing unless the layout params support margins; a null margin then throws at the !!.
    if (params is ViewGroup.MarginLayoutParams) {
        params.bottomMargin = margin!!
    }
}
