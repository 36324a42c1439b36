/*
 * Map side of a combine-latest pair shared with MapAndLocationJumpOnFlagChanged. It records the
 * newest map and emits it paired with the latest flag, or null when either is missing.
 */
package ru.gardetra.sbis.map

import androidx.lifecycle.MediatorLiveData

import com.mapbox.mapboxsdk.maps.MapboxMap

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

private class MapAndLocationJumpOnMapChanged(
    private val lastA: Ref.ObjectRef<MapboxMap?>,
    private val thisApply: MediatorLiveData<@JvmSuppressWildcards Pair<MapboxMap, Boolean>?>,
    private val lastB: Ref.ObjectRef<Boolean?>
) : Function1<MapboxMap?, Unit> {
    override fun invoke(mapboxMap: MapboxMap?) {
        lastA.element = mapboxMap
        // Example: the flag was false, and then a map arrives, so it emits Pair(map, false).
        thisApply.value = if (mapboxMap != null && lastB.element != null) {
            Pair(mapboxMap, lastB.element!!)
        } else {
            null
        }
    }
}
