/*
 * Works out whether the host fragment can use location and publishes the answer as a StateFlow
 * with three values: NOT_GRANTED, LOCATION_DISABLED or GRANTED. The state is recomputed from the
 * foreground permission and the GPS/network provider flags at construction, on every onResume and
 * on check(). request() hands off to the permission widget, whose callback then checks the
 * providers. requestEnableLocationServices() asks the Play services settings client, and for a
 * resolvable error it opens the system dialog through a launcher registered in init. The
 * constructor calls requireActivity, requireContext and registerForActivityResult, so the fragment
 * must be attached and still early enough in its lifecycle to register for results.
 */
package ru.gardetra.sbis.saby_maps.permissions

import android.app.Activity.RESULT_OK
import android.content.Context
import android.location.LocationManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.gardetra.sbis.background_location_permission_decl.LazyRequestPermissionFactory
import ru.gardetra.sbis.background_location_permission_decl.LocationPermission
import ru.gardetra.sbis.location_permission_request.LocationPermissionRequestWidget
import ru.gardetra.sbis.saby_maps.api.model.permissions.LocationPermissionController
import ru.gardetra.sbis.saby_maps.api.model.permissions.LocationPermissionState

/**
 * Реализация [LocationPermissionController].
 */
internal class LocationPermissionControllerImpl(
    private val fragment: Fragment
) : LocationPermissionController {

    /**
     * Declared before the widget so it already exists when the widget's initializer reads it; it
     * is registered with the fragment in init.
     */
    private val foregroundRequestPermissionFactory = LazyRequestPermissionFactory()

    /**
     * The callback reads _state only when a permission result arrives, and init has assigned
     * _state by then. A grant still yields LOCATION_DISABLED if both providers are off.
     */
    private val locationPermissionRequestWidget: LocationPermissionRequestWidget =
        LocationPermissionRequestWidget.onlyForeground(
            isForegroundLocationGranted = { granted ->
                _state.value = when (granted) {
                    true -> checkLocationServiceState()
                    else -> LocationPermissionState.NOT_GRANTED
                }
            },
            fragmentManager = fragment.childFragmentManager,
            lifecycleOwner = fragment,
            viewModelStoreOwner = fragment,
            activity = fragment.requireActivity(),
            foregroundRequestPermissionFactory = foregroundRequestPermissionFactory
        )

    /**
     * Written only by a check, a permission result, a settings-dialog result or the settings
     * task's success listener.
     */
    private val _state: MutableStateFlow<LocationPermissionState>
    override val state: StateFlow<LocationPermissionState>

    /**
     * Set to null on destroy, so a settings failure that arrives late launches nothing because of
     * the safe call below.
     */
    private var gpsSettingLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    private var lifecycleObserver: DefaultLifecycleObserver? = null

    init {
        _state = MutableStateFlow(checkNow())
        state = _state.asStateFlow()
        foregroundRequestPermissionFactory.register(fragment)
        // RESULT_OK is taken as GRANTED without re-reading the providers; a cancelled dialog or
        // any other code gives LOCATION_DISABLED.
        gpsSettingLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            _state.value = when (result.resultCode) {
                RESULT_OK -> LocationPermissionState.GRANTED
                else -> LocationPermissionState.LOCATION_DISABLED
            }
        }

        val observer = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                // Catches changes the user made in system settings while the fragment was paused.
                _state.value = checkNow()
            }

            // Unregisters itself and drops the launcher, so nothing can be launched after the
            // fragment is gone.
            override fun onDestroy(owner: LifecycleOwner) {
                fragment.lifecycle.removeObserver(this)
                lifecycleObserver = null
                gpsSettingLauncher = null
            }
        }

        fragment.lifecycle.addObserver(observer)
        lifecycleObserver = observer
    }

    private fun checkLocationServiceState(): LocationPermissionState {
        return if (isLocationServiceEnabled(fragment.requireContext())) {
            LocationPermissionState.GRANTED
        } else {
            LocationPermissionState.LOCATION_DISABLED
        }
    }

    private fun checkNow(): LocationPermissionState {
        val context = fragment.requireContext()
        // The permission is tested first: without it, NOT_GRANTED is returned even if GPS is on.
        return if (!LocationPermission.hasForegroundLocationPermission(context)) {
            LocationPermissionState.NOT_GRANTED
        } else {
            checkLocationServiceState()
        }
    }

    private fun isLocationServiceEnabled(context: Context): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough, so GPS off with network location on still counts as GRANTED.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    override fun check() {
        _state.value = checkNow()
    }

    override fun request() {
        locationPermissionRequestWidget.request()
    }

    override fun requestEnableLocationServices() {
        // If the fragment has no activity, the call returns and the state is left unchanged.
        val activity = fragment.activity ?: return
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        val client = LocationServices.getSettingsClient(activity)
        val task = client.checkLocationSettings(builder.build())

        // Success means the current settings already meet a high-accuracy request.
        task.addOnSuccessListener {
            _state.value = LocationPermissionState.GRANTED
        }
        // Only a resolvable RESOLUTION_REQUIRED error opens the dialog. Other failures leave the
        // state unchanged, and any exception from launching is swallowed by runCatching.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException && exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                runCatching {
                    gpsSettingLauncher?.launch(
                        IntentSenderRequest.Builder(exception.resolution.intentSender).build()
                    )
                }
            }
        }
    }

}
