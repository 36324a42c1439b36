/*
 * Finds a recent device location from three sources: the last known GPS fix, the last known
 * network fix and a live fused-provider update stream. currentLocation combines the three flows,
 * picks the newest fix and emits it only if it is at most five minutes old, otherwise failing with
 * TimeoutException. The two last-known lookups read LocationManager once on the IO dispatcher. The
 * fused stream runs on the main dispatcher, wraps failures in Result and gets a timeout chosen by
 * whether fine permission is granted.
 */
package ru.gardetra.sbis.map.navigation

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.mapbox.mapboxsdk.location.permissions.PermissionsManager
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.map.navigation.models.GeoLocation
import ru.gardetra.sbis.map.navigation.models.getTime
import ru.gardetra.sbis.map.navigation.models.toGeoLocation
import timber.log.Timber

/**
 * Позволяет получить текущее местоположение устройства.
 *
 * Фасад над FusedLocationProviderClient, LocationManager и другими механизмами получения локации
 */
@ExperimentalCoroutinesApi
internal class LocationProvider(context: Context) {
    private val fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context.applicationContext)
    /**
     * Source of the last-known GPS and network fixes.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Used only for the permission checks in currentLocation.
     */
    private val application = context.applicationContext as Application

    companion object {
        /**
         * Fused timeout when fine permission is granted; coarse-only access gets the 10 seconds
         * below.
         */
        private val TIMEOUT_HIGH_QUALITY_LOCATION = 5.seconds
        private val TIMEOUT_FINE_QUALITY_LOCATION = 10.seconds
        /**
         * Maximum age of a fix that currentLocation will emit: 300000 ms, measured against
         * getTime.
         */
        private val EXPIRE_TIME = 5.minutes

        /**
         * Chosen when fine permission is granted: high accuracy, updates every 1000 ms.
         */
        private val HIGH_QUALITY_LOCATION_REQUEST: LocationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(TimeUnit.SECONDS.toMillis(1))

        /**
         * Chosen otherwise: balanced power accuracy, updates every 3000 ms.
         */
        private val FINE_QUALITY_LOCATION_REQUEST: LocationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            .setInterval(TimeUnit.SECONDS.toMillis(3))
    }

    @RequiresPermission(
        allOf = [
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ]
    )
    fun currentLocation(): Flow<GeoLocation> {
        // Both checks must pass; with only coarse access this is false, so the fused source uses
        // the balanced request and the 10 second timeout.
        val hasAccurateLocationPermission = PermissionsManager.areLocationPermissionsGranted(application)
                && hasPermission(application, Manifest.permission.ACCESS_FINE_LOCATION)

        // combineTransform runs the block only after each flow has emitted once, then again on
        // every new fused update. A failed Google result still lets the two last-known fixes be
        // used.
        return combineTransform(
            getLocationFromGPS(),
            getLocationFromNetwork(),
            getLocationFromGoogleServices(hasAccurateLocationPermission)
        ) { locationFromGPS, locationFromNetwork, googleServicesLocationResult ->
            googleServicesLocationResult.exceptionOrNull()?.let {
                Timber.i(it, "Map: google location request failed")
            }

            // Nulls are dropped, so the list is empty when no source has a fix.
            val locations = listOfNotNull(
                googleServicesLocationResult.getOrNull(),
                locationFromGPS,
                locationFromNetwork
            )
            // The newest fix wins, then is kept only if fresh. Example: a GPS fix 10 minutes old
            // and a network fix 2 minutes old gives the network fix; if the newest is 6 minutes
            // old, location is null.
            val location = locations
                .maxByOrNull { location -> location.time }
                ?.takeIf { location -> getTime() - location.time <= EXPIRE_TIME.inWholeMilliseconds }

            location?.let {
                Timber.i("Map: found location $it")
                emit(it)
            } ?: run {
                Timber.i("Map: no location found in $locations")
                // Throwing here ends the combined flow and cancels the fused stream, so the
                // collector gets TimeoutException instead of further emissions.
                throw TimeoutException("Map: no location found")
            }
        }
    }

    @RequiresPermission(
        allOf = [
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ]
    )
    private fun getLocationFromGoogleServices(hasAccurateLocationPermission: Boolean): Flow<Result<GeoLocation?>> {
        // Given to timer in milliseconds: 5000 or 10000.
        val timeout =
            if (hasAccurateLocationPermission) TIMEOUT_HIGH_QUALITY_LOCATION else TIMEOUT_FINE_QUALITY_LOCATION
        // catch sees exceptions from upstream, including any from timer, and emits one failure
        // result, so combineTransform still gets a value for this source.
        return callbackFlow<Result<GeoLocation?>> {
            // Runs on the main looper passed below; each update forwards lastLocation, which may
            // be null and is then sent as a successful null.
            val callback = object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    val location = result.lastLocation
                    Timber.i("Map: location from GoogleServices $location")
                    // Skips sending once a failure or cancel listener has closed the channel;
                    // trySend does not suspend, so it works from this callback.
                    if (!isClosedForSend) {
                        trySend(Result.success(location?.toGeoLocation()))
                    }
                }
            }
            try {
                val request =
                    if (hasAccurateLocationPermission) HIGH_QUALITY_LOCATION_REQUEST else FINE_QUALITY_LOCATION_REQUEST
                fusedLocationProviderClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
                    .addOnFailureListener { e ->
                        trySend(Result.failure(e))
                        // Closing with the exception makes the flow throw it downstream, where
                        // catch turns it into a failure result.
                        close(e)
                    }
                    .addOnCanceledListener {
                        trySend(Result.failure(Exception("Fused location request cancelled")))
                        // Cancellation closes normally, so the flow completes after this failure
                        // result.
                        close()
                    }
            } catch (e: Throwable) {
                // Covers anything thrown synchronously while registering the request.
                trySend(Result.failure(e))
                close(e)
            }
            // Suspends until the channel closes or the collector cancels, then unregisters the
            // callback; callbackFlow throws IllegalStateException if its block returns without
            // awaitClose.
            awaitClose {
                fusedLocationProviderClient.removeLocationUpdates(callback)
            }
        }
            .timer(timeout.inWholeMilliseconds)
            .catch { e -> emit(Result.failure(e)) }
            .flowOn(Dispatchers.Main)
    }

    @RequiresPermission(
        allOf = [
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ]
    )
    /**
     * Emits the cached network fix once and completes; null when the provider has none.
     */
    private fun getLocationFromNetwork(): Flow<GeoLocation?> =
        flow {
            @Suppress("DEPRECATION")
            val location =
                locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.toGeoLocation()
            Timber.i("Map: location from network $location")
            emit(location)
        }.flowOn(Dispatchers.IO)

    @RequiresPermission(
        allOf = [
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ]
    )
    /**
     * Emits the cached GPS fix once, possibly null; combineTransform keeps reusing it while the
     * fused stream updates.
     */
    private fun getLocationFromGPS(): Flow<GeoLocation?> =
        flow {
            @Suppress("DEPRECATION")
            val location =
                locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.toGeoLocation()
            Timber.i("Map: location from gps $location")
            emit(location)
        }.flowOn(Dispatchers.IO)

    /**
     * Any result other than PERMISSION_GRANTED gives false.
     */
    private fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
