/*
 * Config side of a combine-latest pair that shares both holders and the mediator with
 * MapAndConfigOnMapChanged. It stores the newest config and emits the latest map paired with it,
 * or null until both are present.
 */
package ru.gardetra.sbis.map

import androidx.lifecycle.MediatorLiveData

import com.mapbox.mapboxsdk.maps.MapboxMap

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import ru.gardetra.sbis.map.entity.SbisMapConfigData

private class MapAndConfigOnConfigChanged(
    private val lastB: Ref.ObjectRef<SbisMapConfigData?>,
    private val thisApply: MediatorLiveData<@JvmSuppressWildcards Pair<MapboxMap, SbisMapConfigData>?>,
    private val lastA: Ref.ObjectRef<MapboxMap?>
) : Function1<SbisMapConfigData?, Unit> {
    override fun invoke(sbisMapConfigData: SbisMapConfigData?) {
        // Stored before emitting, so the map-side callback pairs with this config on its next
        // call.
        lastB.element = sbisMapConfigData
        thisApply.value = if (sbisMapConfigData != null && lastA.element != null) {
            Pair(lastA.element!!, sbisMapConfigData)
        } else {
            null
        }
    }
}
