/*
 * Applies each non-null minimum zoom it receives to the map; a null value leaves the current limit
 * unchanged.
 */
package ru.gardetra.sbis.map

import com.mapbox.mapboxsdk.maps.MapboxMap

import kotlin.jvm.functions.Function1

private class MinZoomPreferenceSetter(
    private val mapbox: MapboxMap
) : Function1<Double?, Unit> {
    override fun invoke(minZoom: Double?) {
        minZoom?.let {
            mapbox.setMinZoomPreference(it)
        }
    }
}
