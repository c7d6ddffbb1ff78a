/*
 * Lets the user pick a position on a Google map or type it into two coordinate fields, and saving
 * is triggered through the ActionRunner toolbar actions. latitude and longitude are the shared
 * state. setupViews loads them from appPreferences; the typed fields, the camera-idle listener and
 * the device fix overwrite them; onStop writes them back as strings. The map arrives
 * asynchronously through mapCallback, so every map call is null-safe and does nothing until it is
 * ready. Permission, location-settings and place results come back through RequestDispatcher and
 * ActivityResultHandler.
 */
package location

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.elnetra.featuremain.R
import com.elnetra.featuremain.databinding.FragmentCreateLocationBinding
import com.elnetra.featuremain.ui.MainViewModel
import delegates.ViewBindingDelegate
import app.history.BaseHistoryFragment
import permission.PermissionRequester
import androidx.fragment.app.setFragmentResult
import app.screen.ScreenName
import viewext.setOnClick

class CreateLocationFragment : BaseHistoryFragment(
    R.layout.fragment_create_location
) {
    val permissions = PermissionRequester()
    var map: GoogleMap? = null
    var placesClient: FusedLocationProviderClient? = null

    override val screenType: ScreenName
        get() = ScreenName.CREATE_LOCATION

    override val binding: FragmentCreateLocationBinding by ViewBindingDelegate { fragment ->
        FragmentCreateLocationBinding.bind(fragment.requireView())
    }
    override val viewModel by activityViewModels<MainViewModel>()

    var latitude : Double = 0.0
    var longitude : Double = 0.0

    /**
     * The map fragment is placed into R.id.map, and mapCallback runs once it is ready; until then
     * map stays null. The toolbar buttons map to ActionRunner types 0 (back), 1 (locate) and 2
     * (save).
     */
    override fun setupViews() {
        placesClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        latitude = appPreferences.latTDLocation.toDouble()
        longitude = appPreferences.longTDLocation.toDouble()

        binding.edtLatLNG.setText(latitude.toString())
        binding.edtLongLNG.setText(longitude.toString())

        val mapFragment = SupportMapFragment()
        childFragmentManager.beginTransaction().replace(R.id.map, mapFragment).commit()
        mapFragment.getMapAsync(mapCallback)
        binding.toolbar.ivLeft.setOnClick(ActionRunner(this,0))
        binding.toolbar.ivRightTwo.setOnClick(ActionRunner(this,1))
        binding.toolbar.ivRight.setOnClick(ActionRunner(this,2))
    }

    /**
     * The top inset becomes toolbar padding, and the side and bottom insets become root padding
     * while the root keeps its own top padding. Including ime() lifts the content above the
     * keyboard, and returning CONSUMED keeps the insets from reaching child views.
     */
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insetsCompat = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime()
        )
        (binding.toolbar).setContentPadding(0, insetsCompat.top, 0, 0)
        (binding.root).setPaddingRelative(
            insetsCompat.left,
            binding.root.paddingTop,
            insetsCompat.right,
            insetsCompat.bottom
        )
        return WindowInsetsCompat.CONSUMED
    }

    // Feeds the last known device location to the map's my-location layer
    val cameraUpdate: LocationSource = object : LocationSource {
        override fun activate(listener: LocationSource.OnLocationChangedListener) {
            // lastLocation can complete with null when there is no cached fix; the listener then
            // gets nothing.
            placesClient?.lastLocation?.addOnSuccessListener { location ->
                if (location != null) {
                    listener.onLocationChanged(location)
                }
            }
        }

        override fun deactivate() = Unit
    }

    // load map
    val mapCallback: OnMapReadyCallback = OnMapReadyCallback { googleMap ->
        map = googleMap

        // The my-location button is enabled even without permission, but the source and layer are
        // turned on only when fine location is granted. moveToCurrentLocation centres the camera
        // either way.
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        googleMap.uiSettings.setMyLocationButtonEnabled(true)
        if (this.permissions.arePermissionsGranted(permissions)) {
            this.map?.setLocationSource(cameraUpdate)
            this.map?.isMyLocationEnabled = true
        }
        moveToCurrentLocation()
    }

    // The device position fills the fields and centres the map, when there is one
    fun updateFromDevice() {
        placesClient?.lastLocation?.addOnSuccessListener { location ->
            context?.let(LocationUpdateAction(location, this, ::updateFromDevice))
        }
    }

    /**
     * Called when the map is ready, on the locate action, after a granted permission and after a
     * RESULT_OK settings result. The device fix from updateFromDevice arrives later, so the camera
     * moves below use the current latitude and longitude.
     */
    fun moveToCurrentLocation() {
        map?.uiSettings?.isZoomControlsEnabled = true
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        if (this.permissions.arePermissionsGranted(permissions)) {
            map?.setLocationSource(cameraUpdate)
            map?.isMyLocationEnabled = true
            updateFromDevice()
        }
        val lat = latitude
        val long = longitude
        // Exact equality with this one pair gives zoom 6, and only when the locale has a non-empty
        // display country; any other pair is shown at zoom 17. For example, 48.85, 2.35 moves to
        // zoom 17.
        if (lat == 21.0233556 && long == 105.8014466) {
            val country = requireActivity().resources?.configuration?.locale?.displayCountry
            if (!country.isNullOrEmpty()) {
                map?.clear()
                val latLng = LatLng(latitude, longitude)
                binding.edtLatLNG.setText(latitude.toString())
                binding.edtLongLNG.setText(longitude.toString())
                map?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
                map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 6f))
            }
        } else {
            val latLng = LatLng(latitude, longitude)
            binding.edtLatLNG.setText(latitude.toString())
            binding.edtLongLNG.setText(longitude.toString())
            map?.moveCamera(CameraUpdateFactory.newLatLng(latLng))
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
        }
        // Keep the coordinate fields in sync with the camera position
        map?.setOnCameraIdleListener {
            val target = map?.cameraPosition?.target ?: return@setOnCameraIdleListener
            latitude = target.latitude
            longitude = target.longitude
            binding.edtLatLNG.setText(latitude.toString())
            binding.edtLongLNG.setText(longitude.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
            this.permissions.requestPermissions(
                this,
                appPreferences,
                permissions,
                { it },
                RequestDispatcher(this,0)
            )
            // The client is created here as well as in setupViews. onDestroyView sets it to null,
            // so cameraUpdate.activate and updateFromDevice do nothing until setupViews runs
            // again.
            placesClient = LocationServices.getFusedLocationProviderClient(requireActivity())

    }


    override fun onDestroyView() {
        placesClient = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Saving on every stop lets the next setupViews restore the last position, including one
        // set only by panning the map.
        appPreferences.latTDLocation = latitude.toString()
        appPreferences.longTDLocation = longitude.toString()
    }

    /**
     * It is registered as a property initializer, so it exists before the fragment is created, as
     * the Activity Result API requires. RequestDispatcher's default branch launches it, and
     * ActivityResultHandler gets the outcome.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ActivityResultHandler(this)
    )


    fun returnResult() {
        // Listeners for this key receive an empty Bundle, so the result carries only the signal.
        setFragmentResult("result_from_create", Bundle())
    }
}
