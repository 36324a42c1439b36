/*
 * Per-relation states carried by ClientLoadResult.Success; each defaults to NotRequested, for
 * which valueOrNull yields null, so unrequested relations read as absent.
 */
package ru.gardetra.sbis.clients_details_common.loader

import java.util.UUID

import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.crm_decl.groups.data.ClientGroupModel

public data class ClientRelations(
    val contacts: RelationState<List<ContactItem>> = RelationState.NotRequested,
    val folders: RelationState<Set<UUID>> = RelationState.NotRequested,
    val groups: RelationState<List<ClientGroupModel>> = RelationState.NotRequested
)
