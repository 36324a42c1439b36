/*
 * Second of three callbacks that combine three Double sources into a ZoomInfo through shared
 * holders. It stores its value in lastB and emits ZoomInfo(lastA, new, lastC) once all three are
 * non-null, or null otherwise.
 */
package ru.gardetra.sbis.map

import androidx.lifecycle.MediatorLiveData

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

private class ZoomCombineLatest2(
    private val lastB: Ref.ObjectRef<Double>,
    private val thisApply: MediatorLiveData<SbisMapFragment.ZoomInfo?>,
    private val lastA: Ref.ObjectRef<Double>,
    private val lastC: Ref.ObjectRef<Double>
) : Function1<Double?, Unit> {
    override fun invoke(double: Double?) {
        // Stored even when null, so the other two sources also emit null until this one sends a
        // value again.
        lastB.element = double
        thisApply.value = if (lastA.element != null && double != null && lastC.element != null) {
            SbisMapFragment.ZoomInfo(lastA.element!!, double, lastC.element!!)
        } else {
            null
        }
    }
}
