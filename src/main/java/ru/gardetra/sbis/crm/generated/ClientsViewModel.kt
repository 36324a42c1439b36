/*
 * Holds the fields of one client list entry (name, groups, hierarchy path, permissions, search
 * highlights) as mutable properties with defaults, and exposes an identifier that pairs the
 * entry's id with its parent node id.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.HashMap

import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class ClientsViewModel(
    var id: java.util.UUID = java.util.UUID(0L,0L),
    var parentNodeId: java.util.UUID? = null,
    var name: String = "",
    var groups: java.util.ArrayList<ClientGroup> = arrayListOf(),
    var subTitle: String? = null,
    var data1: String? = null,
    var data2: String? = null,
    var bodyData: BodyModel? = null,
    var parent: ParcelableTuple2<java.util.UUID, java.util.UUID>? = null,
    var path: java.util.ArrayList<ru.gardetra.sbis.service.generated.PathModel<ParcelableTuple2<java.util.UUID, java.util.UUID>, HashMap<String, String>>>? = null,
    var nodeType: Boolean? = null,
    var allowedActions: ru.gardetra.sbis.CXX.EnumFlags<ClientAllowedActionsFlags> = ru.gardetra.sbis.CXX.EnumFlags(0L),
    var responsibleName: String? = null,
    var type: ClientType = ClientType.COMPANY,
    var searchHighlights: HashMap<ClientsViewModelSearchFields, (
        java.util.ArrayList<ParcelableTuple2<Int, Int>>
    )> = HashMap()
) : ru.gardetra.sbis.service.IdentifierProtocol<ParcelableTuple2<java.util.UUID, java.util.UUID>>{
    /**
     * Built anew on each read from the current id and parentNodeId. The unchecked cast lets a null
     * parentNodeId through as the tuple's second element, despite the non-null type argument.
     */
    @Suppress("UNCHECKED_CAST")
    override val identifier get() =
        ParcelableTuple2(id, parentNodeId) as ParcelableTuple2<java.util.UUID, java.util.UUID>
}
