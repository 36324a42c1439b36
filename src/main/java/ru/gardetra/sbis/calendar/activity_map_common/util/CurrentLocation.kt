/*
 * Produces one device location by racing several sources. A cached LocationManager fix at most
 * 3000 ms old is used first. Otherwise a fused-provider request is merged with GPS and network
 * LocationManager requests, and whichever emits first wins. If nothing arrives within 10 seconds,
 * a cached fix up to 300000 ms old is used instead. Live requests unregister on disposal, so
 * losing sources stop once a winner emits.
 */
package ru.gardetra.sbis.calendar.activity_map_common.util

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.max
import ru.gardetra.sbis.calendar.activity_map_common.data.location.helper.LocationService
import timber.log.Timber

/**
 * Работа с текущей локацией устройства.
 */
class CurrentLocation(
    private val locationService: LocationService
) {

    /**
     * Вернуть текущую локацию.
     *
     * @param locationRequest запрос на получение локации.
     */
    fun getCurrentLocation(locationRequest: LocationRequest = DEFAULT_LOCATION_REQUEST): Single<Location> {
        // Example: a newest cached fix taken 2000 ms ago succeeds at once. One taken 5000 ms ago
        // fails with TimeoutException, and the live sources are subscribed instead.
        val lastKnownLocationShort = lastKnownLocation(THREE_SECONDS)
        // This is subscribed only by the timeout, so the cache is read 10 seconds after
        // subscription.
        val lastKnownLocationLong = lastKnownLocation(THREE_MINUTES)
        val locationService = getLocationWithLocationService(locationRequest)
        // Polls every 100 ms. With no fix in 4 seconds, it resubscribes with polling every 500 ms.
        // Provider availability for both is read here, when getCurrentLocation is called.
        val primaryProvider = getLocationWithLocationManager(100).timeout(4, TimeUnit.SECONDS, getLocationWithLocationManager(500)).firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
        // The live sources start only if the short cached lookup errors.
        return lastKnownLocationShort.onErrorResumeNext(
            Single.merge(
                locationService,
                primaryProvider.doOnError { Timber.d(it) }
            ).firstOrError().doOnError { Timber.d(it) }
        ).timeout(10, TimeUnit.SECONDS, lastKnownLocationLong)
    }

    /**
     * Вернуть текущую локацию.
     *
     * @param intervalLocationUpdate интервал обновления локации.
     */
    private fun getLocationWithLocationManager(intervalLocationUpdate: Long): Flowable<Location> {
        val gpsProvider = isGpsProvider()
        val networkProvider = isNetworkProvider()

        val gpsLocation = if (gpsProvider) getLocationWithLocationManager(LocationManager.GPS_PROVIDER, intervalLocationUpdate)
        else null
        // The network fix is delayed 500 ms, so a GPS fix arriving in that window reaches the
        // merge first.
        val networkLocation = if (networkProvider) getLocationWithLocationManager(LocationManager.NETWORK_PROVIDER, intervalLocationUpdate).delay(500, TimeUnit.MILLISECONDS)
        else null
        // With both providers, two fixes can be emitted, and callers keep the first. With neither,
        // the error makes the merge in getCurrentLocation fail without waiting for the fused
        // source.
        return when {
            gpsProvider && networkProvider -> {
                Single.merge(gpsLocation!!, networkLocation!!)
            }
            gpsProvider -> gpsLocation!!.toFlowable()
            networkProvider -> networkLocation!!.toFlowable()
            else -> Flowable.error(Exception("Неопределенна геолокация"))
        }
    }

    /**
     * Проверка доступности провайдера геолокации "GPS".
     */
    private fun isGpsProvider(): Boolean {
        return locationService.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Проверка доступности провайдера геолокации "NETWORK".
     */
    private fun isNetworkProvider(): Boolean {
        return locationService.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @SuppressLint("MissingPermission")
    private fun getLocationWithLocationService(locationRequest: LocationRequest): Single<Location> {
        return Single.create { emitter: SingleEmitter<Location> ->
            val callback = object : LocationCallback() {
                // Updates are removed before emitting. The isDisposed check skips emitting once
                // the subscriber is gone.
                override fun onLocationResult(locationResult: LocationResult) {
                    locationResult.lastLocation?.let {
                        if (!emitter.isDisposed) {
                            locationService.fusedLocationProviderClient.removeLocationUpdates(this)
                            emitter.onSuccess(it)
                        }
                    }
                }
            }
            // If the request throws, the exception is dropped and this Single never emits. The
            // merge then depends on the LocationManager source.
            try {
                locationService.fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest,
                    callback, Looper.getMainLooper()
                )
            } catch (ignored: Exception) {
            }
            // Removes the callback when the Single is disposed, e.g. when the LocationManager
            // source wins the merge.
            emitter.setCancellable {
                locationService.fusedLocationProviderClient.removeLocationUpdates(callback)
            }
        }
    }

    /**
     * Emits the newer of the cached GPS and network fixes if it is no older than timeLimit
     * milliseconds, and otherwise fails with TimeoutException.
     */
    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(timeLimit: Int): Single<Location> {
        return Single.create { emitter: SingleEmitter<Location> ->
            val lastGpsLocation = locationService.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            val lastNetworkLocation =
                locationService.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            // A missing fix counts as time 0, so with no cached fixes the age exceeds any limit.
            val gpsTime = lastGpsLocation?.time ?: 0L
            val networkTime = lastNetworkLocation?.time ?: 0L
            val lastLocationTime = max(
                gpsTime,
                networkTime
            )
            // Example: newest fix at now−2500 with a limit of 3000 passes, and at now−3500 it
            // fails.
            if (System.currentTimeMillis() - lastLocationTime > timeLimit) {
                emitter.onError(TimeoutException())
                return@create
            }
            // Ties go to the network fix.
            if (gpsTime > networkTime) {
                lastGpsLocation?.let { emitter.onSuccess(it) }
            } else {
                lastNetworkLocation?.let { emitter.onSuccess(it) }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLocationWithLocationManager(
        providerLocation: String,
        intervalLocationUpdate: Long
    ): Single<Location> {
        // Subscribed on the main thread because requestLocationUpdates without a Looper argument
        // delivers callbacks on the calling thread's Looper.
        return Single.create { emitter: SingleEmitter<Location> ->
            val locationListener = object : LocationListener {

                override fun onLocationChanged(location: Location) {
                    emitter.onSuccess(location)
                }

                @Deprecated("Deprecated in Java")
                override fun onStatusChanged(p0: String?, p1: Int, p2: Bundle?) {
                }
            }
            // A minimum distance of 0 means updates are filtered only by the interval.
            locationService.locationManager.requestLocationUpdates(
                providerLocation,
                intervalLocationUpdate,
                0F,
                locationListener
            )
            // Disposal comes from firstOrError taking a winner or from the 4-second timeout
            // switching away.
            emitter.setCancellable {
                locationService.locationManager.removeUpdates(locationListener)
            }
        }
            .subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Константы.
     */
    companion object {

        /**
         * 5 минут в миллисекундах.
         */
        private const val THREE_MINUTES = 300000

        /**
         * 3 секунды в миллисекундах.
         */
        private const val THREE_SECONDS = 3000

        /**
         * Стандартный запрос на получение локации.
         */
        private val DEFAULT_LOCATION_REQUEST = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(TimeUnit.SECONDS.toMillis(1))
    }
}
