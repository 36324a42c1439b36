@file:JvmName("GeoRouteKt")

package ru.gardetra.sbis.map.navigation.models

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point

import kotlin.collections.firstOrNull

import ru.gardetra.sbis.geolocation.generated.ListResultOfRouteRouteMetadata
import ru.gardetra.sbis.geolocation.generated.TransportType
import ru.gardetra.sbis.quadkey.generated.GeoPoint as GeneratedGeoPoint

/**
 * По индексу [i] возвращает [Point].
 */
internal fun LineString.get(i: Int): Point {
    // An index out of range throws IndexOutOfBoundsException.
    return this.points()[i]
}

/**
 * Проверяет пуст ли список точек.
 */
internal fun LineString.isEmpty(): Boolean {
    return this.points().isEmpty()
}

/**
 * Возвращает список точек.
 */
internal fun LineString.points(): MutableList<Point> {
    return this.coordinates()
}

/**
 * Возвращает список [GeneratedGeoPoint] созданных из [Point].
 */
internal fun LineString.toGeneratedGeoPoint(): MutableList<GeneratedGeoPoint> {
    val geoPoints = mutableListOf<GeneratedGeoPoint>()
    this.points().forEach {
        // GeneratedGeoPoint takes latitude first, while Point.fromLngLat takes longitude first.
        geoPoints.add(GeneratedGeoPoint(it.latitude(), it.longitude()))
    }
    return geoPoints
}

/**
 * Возвращает значение [TransportType] созданное из [GeoRouteType].
 */
internal fun GeoRouteType.toController(): TransportType = when (this) {
    GeoRouteType.CAR -> TransportType.CAR
    // This `when` has no else branch, so a new GeoRouteType value must be mapped here before the
    // code compiles.
    GeoRouteType.FOOT -> TransportType.WALK
}

/**
 * Извлекает данные геоточек маршрута.
 * @receiver данные в виде строки в формате геоJson
 */
internal fun String.toGeoPoints(): List<Point>? = FeatureCollection.fromJson(this)
    ?.features()
    ?.mapNotNull(Feature::geometry)
    ?.mapNotNull { (it as? LineString) }
    ?.map(LineString::coordinates)
    ?.let {
        // Coordinates of all LineString features are joined in feature order; other geometry types
        // are dropped. No features gives an empty list, not null.
        val pointList = mutableListOf<Point>()
        for (point in it) {
            pointList.addAll(point)
        }
        pointList
    }

/**
 * Конвертирует данные маршрута из контроллера [ListResultOfRouteRouteMetadata] в приложенческие [GeoRoute].
 * @receiver данные маршрута из контроллера
 * @return null в случае отсутствия метаданных маршрута.
 */
internal fun ListResultOfRouteRouteMetadata.toGeoRoute(): GeoRoute? = result.firstOrNull()
    ?.let {
        // Only the first route in the result is used. An empty result gives null.
        GeoRoute(
            it.geoData.toGeoPoints(),
            it.durationTime,
            it.distance
        )
    }
