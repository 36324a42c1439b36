/*
 * Map side of a combine-latest pair that shares its holders and mediator with
 * MapAndConfigOnConfigChanged. It records the newest map and emits it paired with the latest
 * config, or null.
 */
package ru.gardetra.sbis.map

import androidx.lifecycle.MediatorLiveData

import com.mapbox.mapboxsdk.maps.MapboxMap

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import ru.gardetra.sbis.map.entity.SbisMapConfigData

private class MapAndConfigOnMapChanged(
    private val lastA: Ref.ObjectRef<MapboxMap?>,
    private val thisApply: MediatorLiveData<@JvmSuppressWildcards Pair<MapboxMap, SbisMapConfigData>?>,
    private val lastB: Ref.ObjectRef<SbisMapConfigData?>
) : Function1<MapboxMap?, Unit> {
    override fun invoke(mapboxMap: MapboxMap?) {
        lastA.element = mapboxMap
        // A null map or a config not yet received emits null, so observers never keep a pair with
        // a stale map.
        thisApply.value = if (mapboxMap != null && lastB.element != null) {
            Pair(mapboxMap, lastB.element!!)
        } else {
            null
        }
    }
}
