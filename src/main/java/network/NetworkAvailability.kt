package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

@JvmName("isNetworkAvailableHere")
fun Context.isNetworkAvailable(): Boolean = isNetworkAvailable(this)

/** The device's connection, as the splash checks it. */
object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = network.isNetworkAvailable(context)
}

/** Gives a connection the user has just turned on a moment to come up before it is checked. */
suspend fun refreshConnectivity() = kotlinx.coroutines.delay(1000L)
