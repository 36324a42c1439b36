package ru.gardetra.sbis.client_details.ui.card.store

import androidx.annotation.AnyThread
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_decl.groups.ClientGroupsDisplayContext
import ru.gardetra.sbis.clients_decl.groups.ClientGroupsRequestConfig
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_details_common.loader.ClientRelation
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientReadByUuidFilter
import timber.log.Timber

class ExecutorImpl(
    private val clientServiceRepository: ClientServiceRepository,
    private val subscriptionAggregator: SubscriptionAggregator,
) : CoroutineExecutor<ClientCardStore.Intent, Action, ClientCardStore.State, Message, ClientCardStore.Label>() {

    private companion object

    private var configuredClientId: UUID? = null

    /**
     * Keyed by isLegal, so at most two permission requests run over the executor's lifetime.
     */
    private val permissionsByCategory = mutableMapOf<Boolean, Deferred<Message.SetPermissions>>()

    /**
     * Права запрашиваются один раз для каждого признака юрлица и переиспользуются.
     */
    private fun permissionsFor(clientType: ClientType) =
        permissionsByCategory.getOrPut(clientType.isLegal) {
            // Started in the executor scope, so cancelling one awaiting caller leaves the shared
            // request running.
            scope.async { readPermissions(clientType.isLegal) }
        }

    private suspend fun prepareClient(clientId: UUID, clientType: ClientType, getState: () -> ClientCardStore.State) {
        // A repeated call for the same client does nothing.
        if (configuredClientId == clientId) return

        // Old subscriptions are disposed before loading starts, so updates for the previous client
        // stop reaching the state.
        subscriptionAggregator.dispose()
        transitionsCoordinator.dispose()

        // Any state other than VIEWING marks this load as an external update.
        val isExternalUpdate = getState().interactionState != InteractionState.VIEWING
        val viewingMode = ClientScreenMode.View(clientId, isExternalUpdate, clientType)
        dispatch(Message.StartClientLoading(viewingMode))

        val permissions = permissionsFor(clientType).await()
        dispatch(permissions)

        bindClient(clientId, clientType, getState())
    }

    private suspend fun readClientByUuid(id: UUID): Result<ClientBaseModel?> {
        return try {
            val clientsByUuids = clientServiceRepository.readClientsByUuids(
                ClientReadByUuidFilter(arrayListOf(id))
            )
            // An empty response gives success(null), not a failure.
            val client = clientsByUuids.firstOrNull()

            // A read that finishes after cancellation throws here and is never returned as
            // success.
            currentCoroutineContext().ensureActive()
            Result.success(client)
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    @AnyThread
    private suspend fun readPermissions(isLegal: Boolean): Message.SetPermissions {
        // Both checks run in parallel. If one fails, the other is cancelled and the error
        // propagates.
        return coroutineScope {
            val canMoveClientToFolderDeferred = async { canMoveClientToFolder() }
            val canEditContactsDeferred = async { canEditContacts(isLegal) }

            Message.SetPermissions(
                canMoveClientToFolder = canMoveClientToFolderDeferred.await(),
                canEditContacts = canEditContactsDeferred.await()
            )
        }
    }

    private fun relationsFor(action: Action.LoadContent, registryRootFolderId: UUID?): Set<ClientRelation> {
        val groupsConfig = ClientGroupsRequestConfig(
            clientUuid = action.clientId,
            displayContext = ClientGroupsDisplayContext.CLIENT_CARD,
            excludedFolderIds = setOfNotNull(registryRootFolderId),
            displayedOnlyKinds = foldersKinds,
        )
        val groups = ClientRelation.Groups(groupsConfig)

        return when {
            // An external update reloads folders and groups but leaves contacts untouched.
            action.reason == LoadReason.EXTERNAL_UPDATE -> setOf(ClientRelation.Folders, groups)
            else -> setOf(ClientRelation.Contacts, ClientRelation.Folders, groups)
        }
    }

    /**
     * Errors are only logged. Cancellation still propagates.
     */
    private suspend fun removePersonPhoto(uuid: UUID) {
        try {
            clientServiceRepository.deleteLoadedPersonPhoto(uuid)
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }
}
