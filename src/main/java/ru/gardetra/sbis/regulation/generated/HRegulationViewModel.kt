/*
 * Pairs a regulation key with an optional parent and a display value, exposing the key through
 * IdentifierProtocol.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class HRegulationViewModel(
    var id: HRegulationKey,
    var parent: ParcelableTuple1<HRegulationKey>? = null,
    var nodeType: Boolean? = null,
    var value: RegulationViewVariant = RegulationViewVariant()
) : IdentifierProtocol<ParcelableTuple1<HRegulationKey>> {

    /**
     * Built anew from id on each read, so it tracks later changes to id.
     */
    override val identifier: ParcelableTuple1<HRegulationKey> get() = ParcelableTuple1(id)
}
