/*
 * Handles the result of a location request for the create-location screen. A known position
 * updates the fragment's latitude and longitude fields, the two coordinate inputs and the map
 * camera.
 */
package location

import android.content.Context
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.CameraUpdateFactory
import app.ads.AppUtils

/**
 * A null location runs the location-settings check instead of moving the map; once the settings
 * allow it, wrappedDelegate asks for the position again.
 */
class LocationUpdateAction(
    private val location: Location?,
    private val fragment: CreateLocationFragment,
    private val wrappedDelegate: () -> Unit
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val location = location
        if (location != null) {
            fragment.run {
                // Old markers are cleared before the move. When map is null, only the fields and
                // inputs change.
                map?.clear()
                // The fields are written first because the LatLng and the inputs below are built
                // from them.
                latitude = location.latitude
                longitude = location.longitude

                val texLocation = LatLng(
                    latitude, longitude
                )
                binding.edtLatLNG.setText(latitude.toString())
                binding.edtLongLNG.setText(longitude.toString())

                // Animates to the point at zoom level 17 rather than jumping there.
                map?.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        texLocation, 17f
                    )
                )
            }
        } else {
            AppUtils.checkLocationSettings2(
                fragment.requireActivity(),
                wrappedDelegate,
                CreateLocationAction(
                    fragment,
                    2
                )
            )
        }
    }
}
