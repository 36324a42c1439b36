/*
 * Wraps a phase view item with its key, an optional parent key and an optional node flag. Through
 * IdentifierProtocol it exposes its key as a one-element tuple, which is the key type the
 * provider's storage and pagination use.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class HPhaseViewModel (
    var id: HPhaseKey,
    var parent: ParcelableTuple1<HPhaseKey>? = null,
    var nodeType: Boolean? = null,
    var value: HPhaseViewItem
) : IdentifierProtocol<ParcelableTuple1<HPhaseKey>> {
    /**
     * A new tuple is built on each access, so the identifier follows later changes to the mutable
     * id.
     */
    override val identifier: ParcelableTuple1<HPhaseKey> get() = ParcelableTuple1(id)
}
