/*
 * Wraps the fused location provider. connect subscribes to periodic updates and also requests the
 * cached last fix. Both sources feed locationChange, which stores lastLocation and notifies the
 * listener only for the first non-null fix. Permission and provider checks are separate calls that
 * the caller makes before connect. lastLocation is kept after disconnect, so later connects skip
 * the update subscription and do not notify the listener again.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.location_map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

/**
 * Сервис геолокаций
 */
class LocationService (context: Context) : LocationCallback() {

    /**
     * Null until the first fix, and kept after disconnect.
     */
    var lastLocation: Location? = null

    var isConnected: Boolean = false

    private val fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context.applicationContext)

    private val locationManager = context.applicationContext.getSystemService(
        Context.LOCATION_SERVICE
    ) as LocationManager

    /**
     * A new request is built on each access. It asks for updates every 60 s, accepts them as often
     * as every 1 s, and uses high accuracy.
     */
    private val locationRequest: LocationRequest
        get() = LocationRequest.create()
            .setInterval(60000L)
            .setFastestInterval(1000L)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

    /**
     * Set by connect and cleared by disconnect.
     */
    private var locationListener: LocationChangeListener? = null

    /**
     * Реагировать на изменение геолокации
     *
     * @param location Геолокация или null
     */
    private fun locationChange(location: Location?) {
        location?.run {
            // Only the change from no location to a location notifies the listener. Later fixes
            // just overwrite lastLocation.
            if (this@LocationService.lastLocation == null) {
                this@LocationService.locationListener?.onFirstLocationChanged(this)
            }
            this@LocationService.lastLocation = this
        }
    }

    /**
     * Проверить допуск к геолокации
     *
     * @param context Контекст приложения
     */
    fun checkLocationAllowed(context: Context): Boolean {
        // For example, if both permissions are granted but the GPS and network providers are off,
        // the result is false.
        return checkPermissions(context) && checkLocationServiceEnabled
    }

    /**
     * Проверит наличие прав на доступ к локации
     *
     * @param context Контекст приложения
     */
    fun checkPermissions(context: Context): Boolean {
        // Both the fine and coarse permissions must be granted, and either one alone gives false.
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(context,
            Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Проверить, включен ли gps или соответствующий провайдер
     */
    private val checkLocationServiceEnabled: Boolean
        get() = isGpsEnabled() || isNetworkProviderEnabled()

    /**
     * Включен ли gps сенсор
     *
     * @return флаг включен ли gps
     */
    private fun isGpsEnabled(): Boolean {
        return locationManager.run {
            isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

    /**
     * Включен ли провайдер
     *
     * @return флаг включен ли провайдер
     */
    private fun isNetworkProviderEnabled(): Boolean {
        return locationManager.run {
            isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }

    /**
     * Подключение сервиса геолокации
     *
     * @param locationListener Управляющий изменением геолокации пользователя
     */
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    fun connect(locationListener: LocationChangeListener) {
        // Repeated connects while connected are ignored, which keeps a single update subscription
        // and listener.
        if (isConnected.not()) {
            if (this@LocationService.lastLocation == null) {
                // Updates are delivered on the main looper, so onLocationResult and the listener
                // run on the main thread.
                fusedLocationProviderClient.requestLocationUpdates(
                    locationRequest,
                    this@LocationService,
                    Looper.getMainLooper()
                )
            }
            // The listener is set before the cached fix is requested, so that fix can reach it.
            this.locationListener = locationListener
            requestLastLocation()
            isConnected = true
        }
    }

    /**
     * Установка последней локации
     */
    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    private fun requestLastLocation() {
        // A successful result with no cached fix passes null, which locationChange ignores.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            locationChange(
                location
            )
        }
    }

    /**
     *  Остановить сервис
     */
    fun disconnect() {
        // lastLocation is left as it is, so a reconnect does not count as a first fix.
        this@LocationService.locationListener = null
        fusedLocationProviderClient.removeLocationUpdates(this@LocationService)
        isConnected = false
    }

    /**
     * Only the newest location in the batch is used.
     */
    override fun onLocationResult(locationResult: LocationResult) {
        locationChange(
            locationResult.lastLocation
        )
    }

}
