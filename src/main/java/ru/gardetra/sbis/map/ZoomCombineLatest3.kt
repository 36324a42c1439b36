/*
 * Third of three callbacks that combine three Double sources into a ZoomInfo through shared
 * holders. It stores its value in lastC and emits ZoomInfo(lastA, lastB, new) once all three are
 * non-null, or null otherwise.
 */
package ru.gardetra.sbis.map

import androidx.lifecycle.MediatorLiveData

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

private class ZoomCombineLatest3(
    private val lastC: Ref.ObjectRef<Double>,
    private val thisApply: MediatorLiveData<SbisMapFragment.ZoomInfo?>,
    private val lastA: Ref.ObjectRef<Double>,
    private val lastB: Ref.ObjectRef<Double>
) : Function1<Double?, Unit> {
    override fun invoke(double: Double?) {
        // Stored even when null, so the other two sources also emit null until this one sends a
        // value again.
        lastC.element = double
        thisApply.value = if (lastA.element != null && lastB.element != null && double != null) {
            SbisMapFragment.ZoomInfo(lastA.element!!, lastB.element!!, double)
        } else {
            null
        }
    }
}
