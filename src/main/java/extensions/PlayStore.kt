package extensions

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the app's page in the Play Store. */
fun openPlayStore(context: Context) {
    context.startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
