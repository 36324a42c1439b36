/*
 * Stores a regulation and its optional phase as two parcelables, written and read in the same
 * order, regulation first.
 */
package ru.gardetra.sbis.edo.regulations.decl

import android.os.Parcel
import kotlinx.parcelize.Parceler
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Запись в [Parcel] пары "регламент - фаза этого регламента" из [RegulationSelectionState.Single].
 */
internal object RegulationPhaseParcel : Parceler<Pair<Regulation, Phase?>> {

    override fun create(parcel: Parcel): Pair<Regulation, Phase?> {
        // The regulation must have been written non-null; a null read here throws.
        val regulation = parcel.readParcelable<Regulation>(Regulation::class.java.classLoader)!!
        val phase = parcel.readParcelable<Phase>(Phase::class.java.classLoader)
        return regulation to phase
    }

    override fun Pair<Regulation, Phase?>.write(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(first, flags)
        parcel.writeParcelable(second, flags)
    }
}
