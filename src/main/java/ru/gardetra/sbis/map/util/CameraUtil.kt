/*
 * Turns SbisMapPosition values and coordinate lists into Mapbox camera updates and applies them to
 * a MapboxMap. move is the single entry point. It sends a region to moveToRegion and a point to
 * moveToPoint. A user location becomes a point built from the supplied coordinate. moveToPoint
 * falls back to a fixed region when given the (0, 0) coordinate. moveToRoute and the
 * toSbisMapPositionMapRegion overloads compute a bounding region from at least two coordinates.
 * The object holds no state between calls.
 */
package ru.gardetra.sbis.map.util

import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap
import ru.gardetra.sbis.map.entity.SbisMapCoordinate
import ru.gardetra.sbis.map.entity.SbisMapInsets
import ru.gardetra.sbis.map.entity.SbisMapPosition
import ru.gardetra.sbis.map.entity.SbisMapRegion
import ru.gardetra.sbis.map.entity.SbisMapZoomLevel
import ru.gardetra.sbis.map.util.mappers.toLatLng
import ru.gardetra.sbis.map.util.mappers.toSbisMapRegion

/**
 * Утилитарные методы для работы с камерой карты.
 */
internal object CameraUtil {
    /**
     * Duration in milliseconds passed to animateCamera when move animates.
     */
    private const val CAMERA_MOVEMENT_TIME = 300
    private const val ZOOM_MOVEMENT_TIME = 300
    /**
     * A centre is treated as unset only when both its latitude and its longitude equal this exact
     * value.
     */
    private const val INVALID_COORDINATE = 0.0

    /**
     * Изменить zoom камеры карты с анимацией.
     *
     * @param shouldIncrease Флаг, увеличиваем ли zoom
     * @param minZoomLevel Минимальное значение zoom
     * @param maxZoomLevel Максимальное значение zoom
     *
     */
    internal fun changeZoom(
        map: MapboxMap,
        shouldIncrease: Boolean,
        minZoomLevel: Double,
        maxZoomLevel: Double
    ): Double {
        // The zoom steps by one whole level and is then clamped. For example, 17.5 with a maximum
        // of 18 becomes 18.5, which is cut to 18.
        val increment = if (shouldIncrease) 1 else -1
        var updatedZoom = map.cameraPosition.zoom + increment

        if (updatedZoom > maxZoomLevel) {
            updatedZoom = maxZoomLevel
        } else if (updatedZoom < minZoomLevel) {
            updatedZoom = minZoomLevel
        }

        map.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .zoom(updatedZoom)
                    .build()
            ),
            ZOOM_MOVEMENT_TIME
        )

        // The clamped value is returned at once, while the animation toward it is still running.
        return updatedZoom
    }

    /**
     * Переместить камеру
     *
     * @param mapPosition Позиция карты
     * @param animate Необходимость анимации перехода
     */
    internal fun move(
        map: MapboxMap,
        mapPosition: SbisMapPosition,
        padding: SbisMapInsets,
        animate: Boolean,
        coordinate: SbisMapCoordinate? = null,
    ) {
        // Each branch produces a CameraUpdate, and nothing is applied to the map until after this
        // when.
        val cameraUpdate = when (mapPosition) {
            is SbisMapPosition.MapRegion -> moveToRegion(mapPosition, padding)
            is SbisMapPosition.Point -> moveToPoint(mapPosition, padding)
            is SbisMapPosition.UserLocation -> {
                // A UserLocation with no coordinate returns here without touching the camera.
                coordinate?.let { moveToCurrentLocation(mapPosition, padding, it) } ?: return
            }
        }

        when (animate) {
            true -> map.animateCamera(cameraUpdate, CAMERA_MOVEMENT_TIME)
            false -> map.moveCamera(cameraUpdate)
        }
    }

    internal fun moveToRoute(
        map: MapboxMap,
        coordinates: List<Point>,
        padding: SbisMapInsets,
        centralizeOnCurrentLocation: Boolean = false
    ) {
        // With fewer than two coordinates there is no bounding box to fit, so the call does
        // nothing.
        if (coordinates.size < 2) return
        val mapPosition = when(centralizeOnCurrentLocation) {
            true -> {
                // Keeps the camera's current zoom and passes no coordinate on to move.
                SbisMapPosition.UserLocation(SbisMapZoomLevel(map.cameraPosition.zoom))
            }
            false -> {
                // The bounds cover every route point. The corners are then converted to an
                // SbisMapRegion and rebuilt into LatLngBounds in moveToRegion.
                val builder = LatLngBounds.Builder()
                coordinates
                    .forEach { builder.include(LatLng(it.latitude(), it.longitude())) }
                SbisMapPosition.MapRegion(builder.build().toSbisMapRegion())
            }
        }
        move(map, mapPosition, padding, true)
    }

    /**
     * Returns null when there are fewer than two coordinates. Otherwise it returns the smallest
     * region containing all of them.
     */
    fun toSbisMapPositionMapRegion(coordinates: List<SbisMapCoordinate>): SbisMapPosition.MapRegion? {
        if (coordinates.size < 2) return null
        val builder = LatLngBounds.Builder()
        coordinates
            .map { it.toLatLng() }
            .forEach { builder.include(it) }
        return SbisMapPosition.MapRegion(builder.build().toSbisMapRegion())
    }

    internal fun toSbisMapPositionMapRegion(features: FeatureCollection): SbisMapPosition.MapRegion? {
        // Returns null when the collection has no feature list or fewer than two features.
        val internalFeatures = features.features() ?: return null
        if (internalFeatures.size < 2) return null
        val builder = LatLngBounds.Builder()
        internalFeatures
            .map { it.geometry() as? Point }
            .requireNoNulls()
            .map { LatLng(it.latitude(), it.longitude()) }
            .forEach { builder.include(it) }

        return SbisMapPosition.MapRegion(builder.build().toSbisMapRegion())
    }

    private fun moveToRegion(mapPosition: SbisMapPosition.MapRegion, padding: SbisMapInsets): CameraUpdate {
        val bounds = LatLngBounds.Builder()
        bounds.include(LatLng(mapPosition.region.southWest.latitude, mapPosition.region.southWest.longitude))
        bounds.include(LatLng(mapPosition.region.northEast.latitude, mapPosition.region.northEast.longitude))

        // The padding is passed in left, top, right, bottom order to fit the region inside the
        // padded viewport.
        return CameraUpdateFactory.newLatLngBounds(bounds.build(), padding.left, padding.top, padding.right, padding.bottom)
    }

    /**
     * Reuses moveToPoint with the given coordinate and the location's zoom level. This means the
     * (0, 0) fallback applies here too.
     */
    private fun moveToCurrentLocation(
        mapPosition: SbisMapPosition.UserLocation,
        padding: SbisMapInsets,
        coordinate: SbisMapCoordinate
    ): CameraUpdate =
        moveToPoint(SbisMapPosition.Point(coordinate, mapPosition.zoomLevel), padding)

    private fun moveToPoint(mapPosition: SbisMapPosition.Point, padding: SbisMapInsets): CameraUpdate {
        // Only the exact pair (0.0, 0.0) triggers the fallback to SbisMapRegion.MOSCOW. A centre
        // such as (0.0, 5.0) is used as given.
        if (mapPosition.center.latitude == INVALID_COORDINATE && mapPosition.center.longitude == INVALID_COORDINATE) {
            return moveToRegion(SbisMapPosition.MapRegion(SbisMapRegion.MOSCOW), padding)
        }
        val position = CameraPosition.Builder()
            .target(LatLng(mapPosition.center.latitude, mapPosition.center.longitude))
            .zoom(mapPosition.zoomLevel.value)
            .padding(padding.left, padding.top, padding.right, padding.bottom)
            .build()

        return CameraUpdateFactory.newCameraPosition(position)
    }
}
