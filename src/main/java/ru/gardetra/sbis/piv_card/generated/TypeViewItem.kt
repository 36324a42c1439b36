/*
 * Holds one row of a type view: its own UUID, an optional parent identifier, a TypeViewVariant
 * payload, a nullable nodeType flag, an expanded flag and an optional path list.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel
import java.util.UUID

@Keep
data class TypeViewItem(var `id`: UUID = UUID.randomUUID(), var `parent`: ParcelableTuple1<UUID>? = null, var `value`: TypeViewVariant = TypeViewVariant(), var `nodeType`: Boolean? = null, var `isExpanded`: Boolean = false, var `path`: ArrayList<PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>>? = null): IdentifierProtocol<ParcelableTuple1<UUID>>  {
    /**
     * Wraps id in a new ParcelableTuple1 on every read, so identifier always follows the current
     * id, even after id is reassigned.
     */
    override val identifier: ParcelableTuple1<UUID>
        get() = ParcelableTuple1(id)
}
