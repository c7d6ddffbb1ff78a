package utils

import android.content.Context
import app.res2.ArrayRes

fun currentTimeMillis(): Long = System.currentTimeMillis()

/**
 * Each OriginProduct entry is "start,end,label"; the first range holding the number, both ends
 * inclusive, gives its label, and anything else gives "Unknown".
 */
fun Context.resolveRangeLabel(zipCode: String): String {
    val number = zipCode.toIntOrNull() ?: return "Unknown"
    for (range in resources.getStringArray(ArrayRes.OriginProduct)) {
        val values = range.split(",")
        val start = values.getOrNull(0)?.toIntOrNull() ?: continue
        val end = values.getOrNull(1)?.toIntOrNull() ?: continue
        if (number in start..end) return values.getOrNull(2) ?: "Unknown"
    }
    return "Unknown"
}
