/*
 * Shows the device location on a Mapbox map and keeps it updated. enableLocationComponent
 * activates the LocationComponent with a hidden default marker, optionally registers an icon image
 * in the style, and subscribes a callback for updates at a 1000 ms interval on the main looper.
 * Each successful update calls locationUpdateAction, moves the camera through
 * moveToCurrentLocationAction when navigation mode is on, writes the new point into the
 * LOCATION_POINT GeoJSON source and rotates locationLayer by the bearing. Both actions must be set
 * before updates arrive. disable stops updates but keeps the actions and style, while clear
 * releases all held references.
 */
package ru.gardetra.sbis.map.location

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.location.LocationComponent
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.location.engine.LocationEngineCallback
import com.mapbox.mapboxsdk.location.engine.LocationEngineRequest
import com.mapbox.mapboxsdk.location.engine.LocationEngineResult
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.location.permissions.PermissionsManager
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.structure.Source

/**
 * @property isNavigationModeEnable - В режиме навигации, устройство будет перемещаться к текущей локации
 * @property locationUpdateAction - Вызывается при каждом обновлении локации
 * @property moveToCurrentLocationAction - Перемещает камеру к текущей локации
 */
class CurrentLocation {

    /**
     * The same instance is kept so disable and clear can unregister exactly what was registered,
     * and a repeated enable reuses it.
     */
    private var callback: LocationEngineCallback<LocationEngineResult>? = null
    var isNavigationModeEnable = false
    private var locationComponent: LocationComponent? = null
    private var locationLayer: Layer? = null
    var locationUpdateAction: (() -> Unit)? = null
    private var mapStyle: Style? = null
    var moveToCurrentLocationAction: (() -> Unit)? = null

    /** Создание callback для обработки новых локаций */
    private fun createLocationEngineCallback(): LocationEngineCallback<LocationEngineResult> {
        return object : LocationEngineCallback<LocationEngineResult> {
            override fun onFailure(e: Exception) {
                e.printStackTrace()
            }

            override fun onSuccess(result: LocationEngineResult?) {
                // If either action is unset, the whole update is dropped, including moving the
                // point on the map.
                val locationUpdateAction = locationUpdateAction ?: return
                val moveToCurrentLocationAction = moveToCurrentLocationAction ?: return
                val lastLocation = result?.lastLocation ?: return

                locationUpdateAction()

                // In navigation mode the camera follows every new location; otherwise only the
                // marker moves.
                if (isNavigationModeEnable) {
                    moveToCurrentLocationAction()
                }

                (mapStyle
                        ?.getSource(Source.LOCATION_POINT.toString()) as? GeoJsonSource)
                        ?.setGeoJson(Feature.fromGeometry(
                                Point.fromLngLat(
                                        lastLocation.longitude,
                                        lastLocation.latitude
                                )
                        ))

                // The icon is turned to the bearing reported by the location, so the marker points
                // in the direction of travel.
                locationLayer?.setProperties(PropertyFactory.iconRotate(lastLocation.bearing))
            }
        }
    }

    /** Очистка всех компонентов и обраотчиков */
    fun clear() {
        // Updates are removed before the reference is dropped so the engine stops calling into
        // this object.
        if (callback != null) {
            locationComponent?.locationEngine?.removeLocationUpdates(callback!!)
            callback = null
        }
        locationComponent = null
        // Removes the icon that enableLocationComponent added under the same name.
        mapStyle?.removeImage("location_icon")
        mapStyle = null
        locationLayer = null
        locationUpdateAction = null
        moveToCurrentLocationAction = null
    }

    /** Выключение компонента для отображения текущей локации */
    @SuppressLint("MissingPermission")
    fun disable(context: Context) {
        // The component is only switched off when permissions are granted, matching the
        // MissingPermission suppression.
        if (PermissionsManager.areLocationPermissionsGranted(context)) {
            locationComponent?.setLocationComponentEnabled(false)
        }
        mapStyle?.removeImage("location_icon")
        if (callback != null) {
            locationComponent?.locationEngine?.removeLocationUpdates(callback!!)
            callback = null
        }
        // Unlike clear, the actions and layer are kept, and since locationComponent is now null
        // the next enable runs the full activation path.
        locationComponent = null
    }

    /** Включение компонента для отображения текущей локации */
    @SuppressLint("MissingPermission")
    fun enableLocationComponent(
            locationComponent: LocationComponent,
            fragment: Fragment,
            mapStyle: Style,
            locationLayer: Layer?,
            bitmap: Bitmap?
    ) {
        // A fragment without a context returns before any state is stored.
        val context = fragment.context ?: return

        // Style and layer are stored even if the permission check below fails.
        this.mapStyle = mapStyle
        this.locationLayer = locationLayer

        if (!PermissionsManager.areLocationPermissionsGranted(context)) {
            return
        }

        // An already activated component is only re-enabled; requireNotNull throws if
        // locationUpdateAction was never set, and the bitmap is not added again.
        if (this.locationComponent != null) {
            this.locationComponent?.setLocationComponentEnabled(true)
            requireNotNull(locationUpdateAction).invoke()
            return
        }
        bitmap?.let {
            this.mapStyle?.addImage("location_icon", it)
        }
        // Transparent tints and zero elevation hide the built-in marker, and the icon scale stays
        // 1 at every zoom; the visible point is the one the callback writes into the
        // LOCATION_POINT source.
        val options = LocationComponentOptions.builder(context)
                .foregroundTintColor(Color.TRANSPARENT)
                .backgroundTintColor(Color.TRANSPARENT)
                .foregroundStaleTintColor(Color.TRANSPARENT)
                .backgroundStaleTintColor(Color.TRANSPARENT)
                .elevation(0f)
                .minZoomIconScale(1f)
                .maxZoomIconScale(1f)
                .build()

        // Fine location gives high accuracy. With only coarse permission, the request falls back
        // to PRIORITY_BALANCED_POWER_ACCURACY.
        val locationEnginePriority = if (ContextCompat.checkSelfPermission(
                        context,
                        FINE_LOCATION_PERMISSION
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            LocationEngineRequest.PRIORITY_HIGH_ACCURACY
        } else {
            LocationEngineRequest.PRIORITY_BALANCED_POWER_ACCURACY
        }

        // A new location is requested every 1000 ms.
        val request = LocationEngineRequest.Builder(1000L)
                .setPriority(locationEnginePriority)
                .build()

        locationComponent.activateLocationComponent(LocationComponentActivationOptions
                .builder(context, mapStyle)
                .locationComponentOptions(options)
                .locationEngineRequest(request)
                .build())
        locationComponent.setLocationComponentEnabled(true)
        locationComponent.renderMode = RenderMode.NORMAL
        this.locationComponent = locationComponent
        // An existing callback is reused, so a second activation does not create a second handler.
        val callback = callback ?: createLocationEngineCallback()
        this.callback = callback
        this.locationComponent?.locationEngine?.requestLocationUpdates(
                request,
                callback,
                Looper.getMainLooper()
        )
    }

    /** Последняя точка локации */
    fun getLastKnownLocation(): SbisMapCoordinate? {
        // Null until the component has been activated and has a location.
        val coordinate = locationComponent?.lastKnownLocation ?: return null
        return SbisMapCoordinate(
                latitude = coordinate.latitude,
                longitude = coordinate.longitude
        )
    }

    /** Включен ли режим отоброжения локации */
    fun isEnabled() = locationComponent?.isLocationComponentEnabled

    /**
     * The permissions array lists coarse then fine location, the set that PermissionsManager
     * checks before enabling.
     */
    companion object {

        private const val COARSE_LOCATION_PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION
        private const val FINE_LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION

        /** Необхдимые разрешения */
        val permissions = arrayOf(
            COARSE_LOCATION_PERMISSION,
            FINE_LOCATION_PERMISSION
        )
    }
}
