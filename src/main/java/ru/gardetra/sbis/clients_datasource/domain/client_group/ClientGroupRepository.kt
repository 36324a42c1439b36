/*
 * Wraps ClientGroupService so that each call runs inside withContext on an injected dispatcher,
 * which defaults to Dispatchers.IO. These calls tag a client, unlink a group and read a client's
 * folders or groups. Callers suspend while the call runs on that dispatcher. The read methods copy
 * the service results into Kotlin lists before returning. The only state is the service and the
 * dispatcher passed to the constructor.
 */
package ru.gardetra.sbis.clients_datasource.domain.client_group

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.clients_datasource.domain.asNative
import ru.gardetra.sbis.clients_datasource.domain.toNativeArrayList
import ru.gardetra.sbis.clients_decl.groups.ClientGroupsDisplayContext
import ru.gardetra.sbis.clients_decl.groups.ClientGroupsRequestConfig
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.crm.generated.ClientGroup
import ru.gardetra.sbis.crm.generated.ClientGroupService
import ru.gardetra.sbis.crm.generated.GetClientGroupMode
import ru.gardetra.sbis.crm_decl.groups.data.ClientGroupModel

internal class ClientGroupRepository(
    private val clientGroupService: ClientGroupService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    /** Пометка клиента "тегом"  */
    suspend fun setClientTag(clientId: UUID, tagIds: List<UUID>) {
        withContext(dispatcher) {
            clientGroupService.setClientTag(
                clientId,
                tagIds.asArrayList()
            )
        }
    }

    /** Удаление привязки от группы к клиенту  */
    suspend fun deleteGroupLink(clientUuid: UUID, group: ClientGroupModel) {
        // The group travels as its id plus its type converted by asNative, not as the whole model.
        withContext(dispatcher) {
            clientGroupService.deleteGroupLink(
                clientUuid,
                group.id,
                group.type.asNative()
            )
        }
    }

    /**  Получить ссылки всех групп, в которые входит клиент.*/
    suspend fun getClientFolders(clientUuid: UUID, allowOnline: Boolean): List<UUID> {
        // toList copies the service result into a Kotlin List on the dispatcher before control
        // returns to the caller.
        return withContext(dispatcher) {
            clientGroupService.getClientFolders(
                clientUuid,
                allowOnline
            ).toList()
        }
    }

    suspend fun getClientGroups(groupsRequest: ClientGroupsRequestConfig): List<ClientGroup> =
        withContext(dispatcher) {
            // Excluded folders are passed as an ArrayList of their values, while folder kinds are
            // first converted to native values by toNativeArrayList.
            clientGroupService.getClientGroups(
                groupsRequest.clientId,
                when (groupsRequest.context) {
                    ClientGroupsDisplayContext.CLIENT_REGISTRY_CELL -> GetClientGroupMode.CLIENT_REGISTRY_CELL
                    ClientGroupsDisplayContext.CLIENT_CARD -> GetClientGroupMode.CLIENT_CARD
                    ClientGroupsDisplayContext.DEAL_CARD -> GetClientGroupMode.DEAL_CARD
                },
                groupsRequest.excludeFolders.asArrayList(),
                groupsRequest.foldersKinds.toNativeArrayList()
            ).toList()
        }
}
