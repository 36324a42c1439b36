package ru.gardetra.sbis.calendar.activity_map_common.data.location.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.annotation.RequiresPermission
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Сервис обеспечивающий получение местоположения пользователя
 *
 */
class LocationService (context: Context): LocationCallback() {

    val fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Listeners registered through connect. One shared update subscription serves all of them. It
     * is requested for the first listener and removed after the last one leaves.
     */
    private val locationListeners = arrayListOf<LocationChangeListener>()
    /**
     * Most recent non-null fix. It is handed at once to each newly connected listener, so that
     * listener does not wait for the next update.
     */
    private var lastLocation: Location? = null
    /**
     * Built on first access and then reused, so every subscriber maps the same subject.
     */
    private var cachedRequestPermissionsLocationObservable: Observable<Boolean>? = null
    /**
     * Fed only by onRequestPermissionsResult. A PublishSubject sends subscribers only the results
     * that arrive after they subscribe.
     */
    private var subjectOnPermissionsResult: PublishSubject<IntArray> = PublishSubject.create()

    val locationManager: LocationManager = context.applicationContext
            .getSystemService(Context.LOCATION_SERVICE) as LocationManager

    init {
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context.applicationContext)
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    @Throws(SecurityException::class)
    fun connect(locationChangeListener: LocationChangeListener) {
        // Only the first listener starts updates. Later listeners share the same callback (this),
        // so updates are never requested twice.
        if (locationListeners.isEmpty()) {
            // Updates are delivered on the main looper, so onLocationResult and every listener
            // call run on the main thread.
            fusedLocationProviderClient.requestLocationUpdates(getLocationRequest(),
                    this, Looper.getMainLooper())
        }

        // A repeated connect with the same listener is ignored, so it is not notified twice per
        // fix.
        if (!locationListeners.contains(locationChangeListener)) locationListeners.add(locationChangeListener)

        // With a known fix, the new listener gets it directly. Otherwise the provider's last
        // location is fetched, and it reaches all listeners through locationChange.
        lastLocation?.let {
            locationChangeListener.onLocationChanged(it)
        } ?: run {
            requestLastLocation()
        }
    }

    /**
     * Disconnecting a listener that was never connected leaves the list unchanged. Updates are
     * still removed whenever the list ends up empty.
     */
    fun disconnect(locationCallback: LocationChangeListener) {
        locationListeners.remove(locationCallback)

        if (locationListeners.isEmpty()) {
            fusedLocationProviderClient.removeLocationUpdates(this)
        }
    }

    /**
     * Updates come about every 60 000 ms (60 * 1000). A fix available sooner is accepted as often
     * as every 1000 ms.
     */
    private fun getLocationRequest(): LocationRequest {
        return LocationRequest.create()
                .setInterval(60 * 1000L)
                .setFastestInterval(1000L)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    }

    /**
     * Проверка достаточности разрешений для определения местоположения
     *
     * @return true - если разрешений хватает
     */
    private fun checkPermissions(activity: Activity?): Boolean {
        // A null activity gives false. Otherwise both fine and coarse location must be granted.
        return activity?.let {
            activity.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    activity.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }

    @RequiresPermission(anyOf = [Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION])
    @Throws(SecurityException::class)
    private fun requestLastLocation() {
        // A null last location is dropped by locationChange, so listeners get nothing until the
        // first real update.
        fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
            locationChange(location)
        }
    }

    /**
     * Позволяет получить наблюдаемый запрос на разрешение доступа к местоположению.
     *
     * @return Observable с результатом true: если разрешение на определение местоположения и менеджер сервисов
     * сейчас включены; false - в ошибочных случаях.
     */
    val requestPermissionsLocationObservable: Observable<Boolean>
        get() = getRequestPermissionsLocationObservableOnly().map { granted -> return@map granted && getCheckLocationServiceEnabled() }

    /**
     * Позволяет получить Observable который стреляет только на реакцию на запрос о разрешении доступа.
     * Нет проверки locationService enabled
     *
     * @return Observable с результатом true: если разрешения на определение местоположения выданы;
     * false - в ошибочных случаях.
     */
    private fun getRequestPermissionsLocationObservableOnly(): Observable<Boolean> =
            cachedRequestPermissionsLocationObservable ?: createSingleRequestPermissionsLocation().also {
                cachedRequestPermissionsLocationObservable = it
            }

    /**
     * Позволяет создать наблюдаемый запрос на разрешение доступа к местоположению.
     *
     * @return Observable с результатом true: если разрешения на определение местоположения выданы;
     * false - в ошибочных случаях.
     */
    private fun createSingleRequestPermissionsLocation() :Observable<Boolean> =
            subjectOnPermissionsResult.map {grantResults -> grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED}}
                    .onErrorReturn {false}

    /**
     * Позволяет проверить включен ли менеджер сервисов определения местоположения
     *
     * @return true: если включен GPS или сетевой провайдер местоположения
     */
    private fun getCheckLocationServiceEnabled(): Boolean =
        isGpsEnabled() || isNetworkProviderEnabled()

    /**
     * Позволяет проверить включен ли менеджер сервисов определения местоположения
     *
     * @return true: если включен GPS или сетевой провайдер местоположения
     */
    fun isLocationEnabled(): Boolean {
        // Same check as getCheckLocationServiceEnabled: either provider being on is enough.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    private fun isGpsEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun isNetworkProviderEnabled(): Boolean {
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Проверка возможности получения местоположений.
     *
     * @return true - если всё готово для получения местоположения.
     */
    fun checkLocationAllowed(activity: Activity?): Boolean =
            checkPermissions(activity) && getCheckLocationServiceEnabled()

    override fun onLocationResult(locationResult: LocationResult) {
        locationChange(locationResult.lastLocation)
    }

    private fun locationChange(location: Location?) {

        // A null fix changes nothing: lastLocation keeps its old value and no listener is called.
        location?.let {
            this.lastLocation = location
            locationListeners.forEach {
                it.onLocationChanged(location)
            }
        }
    }

    /**
     * Обработчик результата запроса разрешения доступа к местоположению.
     *
     * @param requestCode код запроса.
     * @param grantResults  массив результатов.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // код запроса разрешений на геолокацию
        if (requestCode == 107) {
            // Only request code 107 is forwarded, and other codes are ignored. The result maps to
            // true only if every entry is granted. An empty array maps to false, since the
            // dialog was dismissed without a decision.
            subjectOnPermissionsResult.onNext(grantResults)
        }
    }
}
