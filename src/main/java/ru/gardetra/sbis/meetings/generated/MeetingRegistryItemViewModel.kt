/*
 * Holds one meeting registry row with its date titles, variant, optional parent, node type and
 * path, and derives its identifier from id and nodeType.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol
import ru.gardetra.sbis.service.generated.PathModel

@Keep
data class MeetingRegistryItemViewModel(
    var id: UUID,
    var dateTitle: String = "",
    var previousDateTitle: String? = null,
    var value: MeetingRegistryItemVariant = MeetingRegistryItemVariant(),
    var parent: ParcelableTuple2<UUID, Boolean>? = null,
    var nodeType: Boolean? = null,
    var path: ArrayList<PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>>? = null
) : IdentifierProtocol<ParcelableTuple2<UUID, Boolean>> {
    /**
     * Built anew on each read, and a null nodeType passes into the Boolean slot through the
     * unchecked cast.
     */
    override val identifier: ParcelableTuple2<UUID, Boolean>
        get() = ParcelableTuple2(id, nodeType) as ParcelableTuple2<UUID, Boolean>
}
