/*
 * Flag side of a combine-latest pair shared with MapAndLocationJumpOnMapChanged. It stores the
 * newest Boolean and emits the latest map with it, or null if either is missing.
 */
package ru.gardetra.sbis.map

import androidx.lifecycle.MediatorLiveData

import com.mapbox.mapboxsdk.maps.MapboxMap

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

private class MapAndLocationJumpOnFlagChanged(
    private val lastB: Ref.ObjectRef<Boolean?>,
    private val thisApply: MediatorLiveData<@JvmSuppressWildcards Pair<MapboxMap, Boolean>?>,
    private val lastA: Ref.ObjectRef<MapboxMap?>
) : Function1<Boolean?, Unit> {
    override fun invoke(value: Boolean?) {
        // Stored even when null, which makes later map changes emit null until a flag arrives
        // again.
        lastB.element = value
        thisApply.value = if (value != null && lastA.element != null) {
            Pair(lastA.element!!, value)
        } else {
            null
        }
    }
}
