/*
 * A data row for a hierarchical client list: its id, optional parent node id and parent pair, node
 * type flag, item data and path. Its identifier pairs id with parentNodeId.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class HClientListViewModel (
        var id: UUID = UUID(0L, 0L),
        var parentNodeId: UUID? = null,
        var parent: ParcelableTuple2<UUID, UUID>? = null,
        var nodeType: Boolean? = null,
        var data: ClientListItem = ClientListItem(),
        var path: ArrayList<PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>>? = null
) : IdentifierProtocol<ParcelableTuple2<UUID, UUID>> {
        /**
         * The second component is parentNodeId, which may be null, and the cast only changes the
         * static type, so readers of identifier can get a null second UUID.
         */
        @Suppress("UNCHECKED_CAST")
        override val identifier: ParcelableTuple2<UUID, UUID>
                get() = ParcelableTuple2(id, parentNodeId) as ParcelableTuple2<UUID, UUID>
}
