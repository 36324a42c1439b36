package ru.gardetra.sbis.client_details.ui.card.store

import androidx.annotation.AnyThread
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import ru.gardetra.sbis.client_details.ui.card.di.ClientCardDependencies
import ru.gardetra.sbis.client_details.ui.card.domain.ClientCardContent
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.clients_datasource.domain.ClientFolderServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository
import ru.gardetra.sbis.clients_details_common.ClientCreator
import ru.gardetra.sbis.clients_details_common.ContactFactory
import ru.gardetra.sbis.clients_details_common.loader.ClientLoadRequest
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_folders_registry.data.FoldersSelectionResult
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolderKind
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem

internal class ExecutorImpl(
    private val contactsServiceRepository: ContactServiceRepository,
    private val clientFolderServiceRepository: ClientFolderServiceRepository,
    private val clientCreator: ClientCreator,
    private val cardDependencies: ClientCardDependencies,
    private val subscriptionAggregator: SubscriptionAggregator
) : CoroutineExecutor<ClientCardStore.Intent, Action, ClientCardStore.State, Message, ClientCardStore.Label>() {

    /**
     * Id of the client that is currently subscribed to. Set in bindClient.
     */
    private var configuredClientId: UUID? = null
    private var pendingPhotoItem: SbisPickedItem.LocalFile? = null

    private val transitionsCoordinator: TransitionsCoordinator by provider()

    private val foldersKinds: Set<CrmFolderKind> by provider()

    private suspend fun attachCreatedClientToFolder(clientId: UUID, openMode: ClientScreenMode.Create) {
        // With no CRM folder for the root folder, the new client is not attached to any folder.
        val crmFolderId = clientFolderServiceRepository.getCrmFolderId(openMode.rootFolder) ?: return
        executeAction(
            Action.AttachClientToFolders(
                result = FoldersSelectionResult(
                    clientId = clientId,
                    selectedFolderIds = setOf(crmFolderId)
                )
            )
        )
    }

    private fun bindClient(clientId: UUID, clientType: ClientType, state: ClientCardStore.State) {
        configuredClientId = clientId
        transitionsCoordinator.init(
            startModel = state.transitionModel,
            isLegal = clientType.isLegal
        )
        subscriptionAggregator.subscribe(
            clientId = clientId,
            clientType = clientType
        )
    }

    private fun buildLoadRequest(
        action: Action.LoadContent,
        clientType: ClientType,
        registryRootFolderId: UUID
    ) = ClientLoadRequest(
        clientId = action.clientId,
        type = clientType,
        withSync = action.reason.sync,
        relations = relationsFor(action = action, registryRootFolderId = registryRootFolderId)
    )

    /** True when the loaded content differs from what the state already shows. */
    private fun ClientCardContent.changesState(state: ClientCardStore.State): Boolean =
        !(
            client == state.clientModel &&
                responsible == state.draft?.base?.responsible &&
                (contacts == null || contacts == state.contacts) &&
                (folders == null || folders == state.folders) &&
                (tags == null || tags == state.groups)
            )

    private suspend fun createClient(
        openMode: ClientScreenMode.Create,
        getState: () -> ClientCardStore.State
    ) {
        val permissions = permissionsFor(clientType = openMode.type).await()

        // Permissions reach the state before the client is created, so the new card opens with
        // them already known.
        dispatch(permissions)

        clientCreator.create(
            type = openMode.type,
            contactsCreationPlan = ContactFactory.ContactsCreationPlan()
                .setWithUpdate(true)
                .addRules(openMode.creationData.contacts)
        ).onSuccess { (client, contacts) ->
            bindClient(clientId = client.id, clientType = client.type, state = getState())
            dispatch(
                Message.Initialized(
                    client = client,
                    contacts = contacts
                )
            )
            // Transitions and the pending photo are handled only after the client is bound and the
            // state holds it.
            syncTransitions(getState)
            applyPendingPhoto(getState)
            if (getState().isSuggestOpened) {
                publish(ClientCardStore.Label.OpenContractorSelectionScreen(false))
            }
            // Runs last, after the card is shown. It is skipped when the root folder has no CRM
            // folder id.
            attachCreatedClientToFolder(clientId = client.id, openMode = openMode)
        }.onFailure { exception ->
            pendingPhotoItem = null
            showError(throwable = exception)
        }
    }

    private fun deleteContact(id: UUID) {
        scope.launch {
            try {
                contactsServiceRepository.deleteContact(id)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                showError(exception)
            }
        }
    }

    private fun deleteRepresentative(id: UUID) {
        scope.launch {
            try {
                contactsServiceRepository.deleteRepresentative(id)
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                showError(exception)
            }
        }
    }

    /** Asks to confirm discarding unsaved changes, otherwise runs [action] right away. */
    private fun executeIntentShowConfirmationDialogOrAction(
        getState: () -> ClientCardStore.State,
        action: () -> Unit
    ) {
        // With unsaved changes, only the dialog opens and action does not run here.
        if (getState().hasChanges) {
            publish(ClientCardStore.Label.OpenConfirmationChangesDialog)
            return
        }
        action()
    }

    @AnyThread
    private suspend fun getCurrentRegistryRootFolderId(): UUID? {
        // Null when there is no provider, or when the provider gives no folder. No repository
        // lookup is made then.
        val rootFolder = cardDependencies.clientsRootFolderProvider
            ?.get()
            ?.get()
            ?: return null

        return clientFolderServiceRepository.getRootFolderByKey(rootFolder)
    }

    private companion object
}
