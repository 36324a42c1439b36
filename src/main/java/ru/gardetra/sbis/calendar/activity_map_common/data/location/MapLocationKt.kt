@file:JvmName("MapLocationKt")

package ru.gardetra.sbis.calendar.activity_map_common.data.location

/**
 * Used when no zoom is given. The street level is a larger value.
 */
const val DEFAULT_LOCATION_ZOOM_LEVEL = 13.0f
const val STREET_LOCATION_ZOOM_LEVEL = 17.0f

/**
 * Copy [MapLocation] with a new [zoom] value
 */
fun MapLocation.toMapLocationWithZoom(zoom: Float) = MapLocation(latitude, longitude, zoom)
