/*
 * Applies each non-null maximum zoom it receives to the map; a null value leaves the current limit
 * unchanged.
 */
package ru.gardetra.sbis.map

import com.mapbox.mapboxsdk.maps.MapboxMap

import kotlin.jvm.functions.Function1

private class MaxZoomPreferenceSetter(
    private val mapbox: MapboxMap
) : Function1<Double?, Unit> {
    override fun invoke(maxZoom: Double?) {
        maxZoom?.let {
            mapbox.setMaxZoomPreference(it)
        }
    }
}
