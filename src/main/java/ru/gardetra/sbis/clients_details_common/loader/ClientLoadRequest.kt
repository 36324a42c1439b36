/*
 * Input to ClientLoader.load: the client to fetch, REMOTE sync by default, and relations, none
 * unless given.
 */
package ru.gardetra.sbis.clients_details_common.loader

import java.util.UUID

import ru.gardetra.sbis.clients_feature.data.ClientType

public data class ClientLoadRequest(
    val clientId: UUID,
    val clientType: ClientType,
    val sync: SyncMode = SyncMode.REMOTE,
    val relations: Set<ClientRelation> = emptySet()
)
