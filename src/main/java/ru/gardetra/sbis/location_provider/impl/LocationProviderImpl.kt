/*
 * Wraps the Google Play services fused location client in two flows, one for location fixes and
 * one for provider state, which starts as Stopped. start checks runtime permission, builds a
 * request whose priority depends on fine permission, and asks the settings client to validate it.
 * Only after that async check succeeds does it push the last known location and subscribe for
 * updates on the main looper. Every emission goes through a coroutine launched in the injected
 * scope. stop unsubscribes the shared callback and reports Stopped.
 */
package ru.gardetra.sbis.location_provider.impl

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.Location
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.location_provider.ErrorType
import ru.gardetra.sbis.location_provider.LocationProvider
import ru.gardetra.sbis.location_provider.LocationProviderState

/**
 * updateInterval is passed to LocationRequest, which takes milliseconds, and scope runs every flow
 * emission made by this class.
 */
internal class LocationProviderImpl(
        application: Application,
        private val updateInterval: Long,
        private val scope: CoroutineScope
) : LocationProvider {

    private val context: Context = application
    /**
     * Lazy, so the client is only built on the first start or stop call.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    private val _state = MutableStateFlow<LocationProviderState>(LocationProviderState.Stopped)
    /**
     * A replay of one lets a collector that subscribes late still receive the most recent fix
     * straight away.
     */
    private val _locationFlow = MutableSharedFlow<Location>(1)
    override val currentLocationFlow: Flow<Location> = _locationFlow
    override val state: Flow<LocationProviderState> = _state

    private val locationCallback = object : LocationCallback() {

        override fun onLocationResult(locationResult: LocationResult) {
            // A result without a last location produces no emission; the coroutine bridges this
            // non-suspending callback to the suspending emit.
            locationResult.lastLocation?.let { location ->
                scope.launch {
                    _locationFlow.emit(location)
                }
            }
        }
    }


    /**
     * The lint warning is suppressed because the permission check below guards every request.
     */
    @SuppressLint("MissingPermission")
    override fun start() {
        if (!hasLocationPermission()) {
            emitState(LocationProviderState.Error(ErrorType.NO_PERMISSIONS))
            return
        }

        // Fastest interval is half the normal one using Long division, e.g. 10000 gives 5000 and
        // 1001 gives 500.
        val locationRequest = LocationRequest.create()
                .setInterval(updateInterval)
                .setFastestInterval(updateInterval / 2)
                .setPriority(
                        if (hasFineLocationPermission) {
                            LocationRequest.PRIORITY_HIGH_ACCURACY
                        } else {
                            // With only coarse permission, balanced power priority requests its own
                            // approximate fixes.
                            LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                        }
                )

        // The settings check is asynchronous, so start returns before any Working or error state
        // is emitted.
        LocationServices.getSettingsClient(context)
                .checkLocationSettings(
                        LocationSettingsRequest.Builder()
                                .addLocationRequest(locationRequest)
                                .build()
                )
                //Настройки не подходят под наши критерии, отправляем соответствующее событие
                .addOnFailureListener {
                    emitState(LocationProviderState.Error(ErrorType.LOCATION_DISABLED))
                }.addOnSuccessListener {
                    //Получили последнее известное местоположение и отправили его
                    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                        location?.let { location ->
                            scope.launch {
                                _locationFlow.emit(location)
                            }
                        }
                    }
                    //Попробуем начать получение местоположений
                    val subscriptionResult = runCatching {
                        // Only exceptions thrown by this call itself are caught; the returned
                        // task's outcome is not observed, so Working is reported once the request
                        // is submitted.
                        fusedLocationClient.requestLocationUpdates(
                                locationRequest,
                                locationCallback,
                                Looper.getMainLooper()
                        )
                    }
                    if (subscriptionResult.isFailure) {
                        //Не смогли, отправили соответствующее событие
                        emitState(LocationProviderState.Error(ErrorType.UNKNOWN_ERROR))
                    }
                    if (subscriptionResult.isSuccess) {
                        //Смогли, отправили соответствующее событие
                        emitState(LocationProviderState.Working)
                    }
                }
    }

    override fun stop() {
        // The same callback instance passed to requestLocationUpdates must be used here for the
        // subscription to be removed.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        //Отписали, отправили соответствующее событие
        emitState(LocationProviderState.Stopped)
    }

    private fun hasLocationPermission(): Boolean {
        // Either permission is enough to start; the fine one only raises the priority.
        return hasFineLocationPermission || hasAccessCoarsePermission
    }

    private fun emitState(state: LocationProviderState) {
        // Each call launches its own coroutine, and a StateFlow skips a value equal to its current
        // one, so repeated identical states reach collectors once.
        scope.launch {
            _state.emit(state)
        }
    }

    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PERMISSION_GRANTED
    }

    /**
     * Both getters re-query the system on every access, so a permission granted or revoked between
     * calls is picked up.
     */
    private val hasFineLocationPermission: Boolean
        get() = isPermissionGranted(ACCESS_FINE_LOCATION)

    private val hasAccessCoarsePermission: Boolean
        get() = isPermissionGranted(ACCESS_COARSE_LOCATION)
}
