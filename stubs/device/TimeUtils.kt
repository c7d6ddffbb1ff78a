// Stand-in for an ad SDK's device helper that the first commit's analytics helper asks whether the
// app runs on an emulator, from the build fingerprint and model.
package device

import android.os.Build

object TimeUtils {
    @JvmStatic
    fun isEmulator(): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") ||
            Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
}
