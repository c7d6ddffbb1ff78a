// Stand-in for Google Play services' LocationServices (no Google services on this host): the fused
// client answers lastLocation with the position this machine's settings give (system properties
// location.latitude / location.longitude), or null when they are unset; the settings client reports the location settings as satisfied; other calls
// are unsupported.
package com.google.android.gms.location

import android.app.Activity
import android.location.Location
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
        Proxy.newProxyInstance(
            FusedLocationProviderClient::class.java.classLoader,
            arrayOf(FusedLocationProviderClient::class.java)
        ) { _, method, _ ->
            if (method.name != "getLastLocation") throw UnsupportedOperationException(method.name)
            val lat = System.getProperty("location.latitude")?.toDoubleOrNull()
            val lng = System.getProperty("location.longitude")?.toDoubleOrNull()
            Tasks.forResult(if (lat == null || lng == null) null else Location("fused").apply {
                latitude = lat
                longitude = lng
            })
        } as FusedLocationProviderClient

    @JvmStatic
    fun getSettingsClient(activity: Activity): SettingsClient =
        Proxy.newProxyInstance(SettingsClient::class.java.classLoader, arrayOf(SettingsClient::class.java)) { _, method, _ ->
            if (method.name != "checkLocationSettings") throw UnsupportedOperationException(method.name)
            Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
        } as SettingsClient
}
