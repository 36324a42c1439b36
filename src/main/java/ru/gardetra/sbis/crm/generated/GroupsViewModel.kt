/*
 * Describes one client group for display: its id, name, optional style and parent, kind, allowed
 * actions as bit flags, and integer pairs per search field for highlighting matches. Its identity
 * under the identifier protocol comes from the id alone.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.IdentifierProtocol

@Keep
data class GroupsViewModel (
    var id: UUID = UUID(0, 0),
    var name: String = "",
    var style: Int? = null,
    var parent: ParcelableTuple1<UUID>? = null,
    var nodeType: Boolean? = null,
    var type: ClientGroupType = ClientGroupType.TAG,
    var allowedActions: EnumFlags<GroupAllowedActionsFlags> = EnumFlags<GroupAllowedActionsFlags>(0L),
    var searchHighlights: HashMap<GroupsViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap<GroupsViewModelSearchFields, ArrayList<ParcelableTuple2<Int, Int>>>()
) : IdentifierProtocol<ParcelableTuple1<UUID>> {

    /**
     * Built anew on each read, so it tracks later changes to id.
     */
    override val identifier: ParcelableTuple1<UUID> get() {
        return ParcelableTuple1<UUID>(
            id
        )
    }
}
