/*
 * Stores each MapboxMap passed to this callback in a MutableLiveData, so observers get the
 * configured map.
 */
package ru.gardetra.sbis.map

import androidx.lifecycle.MutableLiveData

import com.mapbox.mapboxsdk.maps.MapboxMap

import kotlin.jvm.functions.Function1

private class ConfiguredMapSetter(
    private val configuredMap: MutableLiveData<MapboxMap>
) : Function1<MapboxMap, Unit> {
    override fun invoke(mapboxMap: MapboxMap) {
        // Assigning value uses LiveData.setValue, which must be called on the main thread.
        configuredMap.value = mapboxMap
    }
}
