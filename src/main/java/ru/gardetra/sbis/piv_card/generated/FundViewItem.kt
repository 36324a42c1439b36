/*
 * Mutable data holder for one fund tree row, pairing a FundViewVariant with its parent link, node
 * type, expansion state and optional path.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class FundViewItem(
    var id: UUID = UUID.randomUUID(),
    var parent: ParcelableTuple1<UUID>? = null,
    var value: FundViewVariant = FundViewVariant(),
    var nodeType: Boolean? = null,
    var isExpanded: Boolean = false,
    var path: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String,String>>>? = null
) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    /**
     * Builds a new tuple on every read, wrapping the current id.
     */
    override val identifier get() = ParcelableTuple1(id)

}
