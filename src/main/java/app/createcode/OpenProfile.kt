package app.createcode

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/**
 * Opens a profile in its app, else its web page in any browser; with neither, a toast of
 * [notInstalledRes] stands in for the start, which would throw.
 */
fun Context.openProfile(appUri: String, appPackage: String, webUri: String, notInstalledRes: Int) {
    val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse(appUri)).setPackage(appPackage)
    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(webUri))
    when {
        appIntent.resolveActivity(packageManager) != null -> startActivity(appIntent)
        webIntent.resolveActivity(packageManager) != null -> startActivity(webIntent)
        else -> Toast.makeText(this, getString(notInstalledRes), Toast.LENGTH_SHORT).show()
    }
}
