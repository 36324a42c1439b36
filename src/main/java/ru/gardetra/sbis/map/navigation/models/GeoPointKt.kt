@file:JvmName("GeoPointKt")

package ru.gardetra.sbis.map.navigation.models

import android.location.Location

import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng

import kotlin.math.abs

/**
 * проверяет находятся ли две [Point] в одной окрестности,
 * в качестве порога выбрана величина дельты в 2 метра.
 */
internal infix fun Point.isBounce(other: Point?): Boolean {
    // A null other is never a bounce. Both axes must differ by less than 0.00002 degrees; for
    // example 0.00001 and 0.00001 is a bounce.
    return other != null && abs(longitude() - other.longitude()) < 0.00002 &&
        abs(latitude() - other.latitude()) < 0.00002
}

/**
 * Возвращает широту [Point].
 */
internal fun Point.latitude(): Double = this.latitude()

/**
 * Возвращает долготу [Point].
 */
internal fun Point.longitude(): Double = this.longitude()

/**
 * Возвращает [Point] созданный по координатам [Location].
 */
internal fun Location.toGeoPoint(): Point = Point.fromLngLat(longitude, latitude)

/**
 * Возвращает [GeoLocation] созданный по [Location].
 */
internal fun Location.toGeoLocation(): GeoLocation = GeoLocation(
    toGeoPoint(), accuracy.toDouble(),
    speed.toDouble(),
    time
)

/**
 * Возвращает [Point] созданный по [LatLng].
 */
internal fun LatLng.toGeoPoint(): Point = Point.fromLngLat(longitude, latitude)
