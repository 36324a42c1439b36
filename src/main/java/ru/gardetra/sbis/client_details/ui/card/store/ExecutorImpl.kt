/*
 * Runs the client card screen's store logic. It turns intents and actions into reducer messages
 * through dispatch and into one-off UI labels through publish, and calls the repositories to
 * create, load, save, delete and edit a client. Initialization chooses create or view mode. Both
 * modes wait for the root-folder lookup, await the cached permissions for the client's legal or
 * non-legal type, and bind the client to the subscription aggregator and the transitions
 * coordinator. A content load is merged into state only when it differs from what is shown.
 * Several mutable fields are shared across coroutines to order overlapping loads and deferred
 * work: the current content job, the pending external-update job, the bound client id and a photo
 * picked before any client exists.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfig
import ru.gardetra.sbis.client_contact_utils.getAddingContactsMenuItems
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.card.di.ClientCardDependencies
import ru.gardetra.sbis.client_details.ui.card.di.ClientCardStoreDependencies
import ru.gardetra.sbis.client_details.ui.card.domain.ClientCardContent
import ru.gardetra.sbis.client_details.ui.card.domain.ClientCardContentResult
import ru.gardetra.sbis.client_details.ui.card.domain.LoadClientCardContentUseCase
import ru.gardetra.sbis.client_details.ui.card.model.ClientDraft
import ru.gardetra.sbis.client_details.ui.card.model.ClientField
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStore.Label
import ru.gardetra.sbis.client_details.ui.card.store.Message.SetPhotoVariant
import ru.gardetra.sbis.client_details.ui.card.store.Message.ToEditMode
import ru.gardetra.sbis.client_details.ui.card.store.Message.UpdateClientName
import ru.gardetra.sbis.client_details.ui.card.store.Message.UpdateResponsible
import ru.gardetra.sbis.client_details.ui.card.ui.createAddressDraft
import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel
import ru.gardetra.sbis.clients_analytics.ClientStatisticEvent
import ru.gardetra.sbis.clients_analytics.StatisticsUtil
import ru.gardetra.sbis.clients_datasource.domain.ClientFolderServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_datasource.domain.getOwnerKey
import ru.gardetra.sbis.clients_datasource.domain.toType
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_decl.Warning.TextRes
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.ClientAllowedAction
import ru.gardetra.sbis.clients_decl.data.PhotoVariant
import ru.gardetra.sbis.clients_decl.groups.ClientGroupsDisplayContext
import ru.gardetra.sbis.clients_decl.groups.ClientGroupsRequestConfig
import ru.gardetra.sbis.clients_detail.ClientCardEvent
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_detail.transitions.TransitionClientState
import ru.gardetra.sbis.clients_details_common.ClientCreator
import ru.gardetra.sbis.clients_details_common.ClientSaver
import ru.gardetra.sbis.clients_details_common.ContactFactory
import ru.gardetra.sbis.clients_details_common.data.ClientSaveResult
import ru.gardetra.sbis.clients_details_common.loader.ClientLoadRequest
import ru.gardetra.sbis.clients_details_common.loader.ClientRelation
import ru.gardetra.sbis.clients_feature.data.ClientName
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_folders_registry.data.FoldersSelectionResult
import ru.gardetra.sbis.clients_tags.registry.data.GroupsOpenMode
import ru.gardetra.sbis.clients_tags.registry.data.SelectionMode
import ru.gardetra.sbis.clients_views.Utils
import ru.gardetra.sbis.client_details.ui.card.ui.menu.ToolbarOptionAction
import ru.gardetra.sbis.clients_views.addItem
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.models.person.PersonModel
import ru.gardetra.sbis.clients_views.validation.DateMoreThanMinRule
import ru.gardetra.sbis.clients_views.validation.DateNotInFutureRule
import ru.gardetra.sbis.clients_views.validation.DateTextCorrectRule
import ru.gardetra.sbis.clients_views.validation.ValidatorBuilder
import ru.gardetra.sbis.common.util.uri.UriWrapper
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientReadByUuidFilter
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolderKind
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import timber.log.Timber

/**
 * Executor for ClientCardStore built on MVIKotlin's CoroutineExecutor. Every coroutine here is
 * launched in the executor's scope, which super.dispose() cancels, so all outstanding work stops
 * when the store is disposed.
 */
internal class ExecutorImpl(
    dependencies: ClientCardStoreDependencies
) : CoroutineExecutor<ClientCardStore.Intent, Action, ClientCardStore.State, Message, ClientCardStore.Label>() {

    private val uriWrapper = dependencies.uriWrapper
    private val clientServiceRepository = dependencies.clientRepository
    internal val contactsServiceRepository = dependencies.contactRepository
    internal val clientFolderServiceRepository = dependencies.folderRepository
    private val clientCreator = dependencies.clientCreator
    private val clientSaver = dependencies.clientSaver
    /**
     * Invoked as a function with a ClientLoadRequest and returns a ClientCardContentResult, which
     * applyContentResult or the suggestion branch of loadClientContent consumes.
     */
    private val contentLoader = dependencies.contentLoader
    private val cardDependencies = dependencies.cardDependencies
    /**
     * The aggregator gets the executor scope and the dispatch, publish and executeAction
     * callbacks, so anything it produces reaches the store through the same channels as this
     * class. bindClient subscribes it, and prepareClient and dispose release it.
     */
    private val subscriptionAggregator = SubscriptionAggregator(
        scope,
        dependencies.clientService,
        dependencies.contactsLoader,
        dependencies.contactsSource,
        ::dispatch,
        ::publish,
        ::executeAction
    )
    /**
     * Permission cache keyed by the client's legal flag. Each entry is a Deferred started once in
     * the executor scope, so at most two permission reads happen per executor, and later callers
     * await the same result.
     */
    private val permissionsByCategory = mutableMapOf<Boolean, Deferred<Message.SetPermissions>>()
    /**
     * Root-folder lookup launched by initialize. createClient and startContentLoad join it first,
     * so SetClientsRootFolderId has been dispatched before buildLoadRequest reads
     * registryRootFolderId.
     */
    private var initializationJob: Job? = null
    /**
     * The one running content load. startContentLoad cancels the previous job before assigning a
     * new one, and external updates wait until it finishes.
     */
    private var contentJob: Job? = null
    /**
     * Built on first use with the executor scope, dispatch and the transition factories from the
     * card dependencies. bindClient initializes it and syncTransitions feeds it state changes.
     */
    private val transitionsCoordinator by lazy {
        TransitionsCoordinator(
            scope,
            ::dispatch,
            cardDependencies.transitionFactories
        )
    }
    /**
     * Pending external-update load. Every LoadContent cancels it, so only the most recent external
     * update can still start.
     */
    private var externalUpdateJob: Job? = null
    /**
     * Client id that bindClient last bound. prepareClient compares against it so that reloading
     * the same client does not tear down and rebuild subscriptions and transitions.
     */
    private var configuredClientId: UUID? = null
    /**
     * Local file picked while clientModel was still null. applyPendingPhoto uploads it after
     * creation or a successful load; NotFound, a failed creation and showLoadError discard it.
     */
    private var pendingPhotoItem: SbisPickedItem.LocalFile? = null

    /**
     * Read once from the optional root folder provider. It is empty when the provider or its value
     * is absent, and relationsFor passes it into the groups request.
     */
    private val foldersKinds: Set<CrmFolderKind> by lazy {
        cardDependencies.clientsRootFolderProvider
            ?.get()
            ?.foldersKinds
            .orEmpty()
    }

    /**
     * Starts two long-lived collectors in the executor scope. If a provider in a chain is null,
     * the safe calls yield null and that coroutine finishes at once without collecting.
     */
    init {
        // asFlow turns the Rx selection observable into a Flow, and collect suspends for as long
        // as the scope lives, handing each selection to a collector built around this executor.
        scope.launch {
            cardDependencies.recipientSelectionProvider
                ?.get()
                ?.recipientSelectionResultManager
                ?.getSelectionResultObservable("CLIENTS_SELECTION_RESPONSIBLE_REQUEST_KEY")
                ?.asFlow()
                ?.collect(RecipientSelectionCollector(this@ExecutorImpl))
        }
        // The folders selection flow is collected the same way. It stops only when the scope is
        // cancelled in dispose.
        scope.launch {
            cardDependencies.clientsFoldersRegistryFeatureProvider
                ?.get()
                ?.foldersSelectionResultManager
                ?.multipleFoldersSelectedFlow
                ?.collect(FoldersSelectionCollector(this@ExecutorImpl))
        }
    }

    /**
     * Merges a finished load into state. Success may dispatch ContentLoaded. NotFound and Error
     * keep any client already on screen and only dispatch Empty when nothing was loaded yet, then
     * show a warning.
     */
    private fun applyContentResult(
        result: ClientCardContentResult,
        getState: () -> ClientCardStore.State
    ) {
        when (result) {
            is ClientCardContentResult.Success -> {
                val content = result.content
                // Non-null contacts are forwarded before the comparison, so the aggregator sees
                // every fresh contact list even when state ends up unchanged.
                content.contacts?.let(subscriptionAggregator::onContactsChanged)
                // Skips a redundant message. For example, a reload returning the same client,
                // responsible and lists dispatches nothing and leaves transitions alone.
                if (content.changesState(getState())) {
                    dispatch(Message.ContentLoaded(content))
                    // syncTransitions reads state after ContentLoaded has been dispatched, so the
                    // coordinator works from the merged content.
                    syncTransitions(getState)
                }
                // Runs for unchanged content too, so a photo picked before the client existed is
                // uploaded after any successful load.
                applyPendingPhoto(getState)
            }
            ClientCardContentResult.NotFound -> {
                pendingPhotoItem = null
                // A card that already shows a client keeps it and only gets the warning. An empty
                // card switches to Empty.
                if (!getState().isClientLoaded) {
                    dispatch(Message.Empty)
                }
                // NotFound carries no cause, so the generic loading-error resource is shown.
                publish(
                    ClientCardStore.Label.ShowWarning(
                        Warning.TextRes(ru.gardetra.sbis.common.R.string.common_data_loading_error)
                    )
                )
            }
            is ClientCardContentResult.Error -> {
                // Same rule as NotFound. showLoadError then clears the pending photo and picks the
                // warning text from the cause.
                if (!getState().isClientLoaded) {
                    dispatch(Message.Empty)
                }
                showLoadError(result.cause)
            }
        }
    }

    private fun applyPendingPhoto(getState: () -> ClientCardStore.State) {
        // Clears the field before uploading, so a second call cannot upload the same file twice.
        // Does nothing when no photo is pending.
        val pendingItem = pendingPhotoItem ?: return
        pendingPhotoItem = null
        updatePhoto(pendingItem, getState)
    }

    private suspend fun attachClientToFolders(
        clientId: UUID,
        newFolders: Set<UUID>,
        reason: String?
    ) {
        // Cancellation is rethrown so that the calling coroutine stops, other errors are reported.
        val result = try {
            // The repository call runs in the caller's context. Its failure is turned into a
            // Result so it can be reported after the try block.
            clientFolderServiceRepository.addClientToFolders(
                clientId,
                newFolders,
                reason
            )
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Switches to Dispatchers.Main so the warning is published from the main thread.
        // showLoadError also drops any pending photo.
        result.onFailure { throwable ->
            withContext(Dispatchers.Main) {
                showLoadError(throwable)
            }
        }
    }

    /**
     * Attaches a newly created client to the CRM folder mapped from the create mode's root folder.
     * If no folder id is found, nothing is attached.
     */
    private suspend fun attachCreatedClientToFolder(clientId: UUID, openMode: ClientScreenMode.Create) {
        val crmFolderId = clientFolderServiceRepository.getCrmFolderId(openMode.rootFolder) ?: return
        // Goes through Action.AttachClientToFolders, so this uses the same launch and error
        // reporting as a folder selection made by the user.
        executeAction(
            Action.AttachClientToFolders(
                foldersSelectionResult = FoldersSelectionResult(
                    clientId = clientId,
                    folderIds = setOf(crmFolderId)
                )
            )
        )
    }

    /**
     * Records the id first, then initializes the coordinator from the state's transition model and
     * the legal flag, and subscribes the aggregator to this client and type.
     */
    private fun bindClient(clientId: UUID, clientType: ClientType, state: ClientCardStore.State) {
        configuredClientId = clientId
        transitionsCoordinator.init(
            transitionsModel = state.transitionModel,
            isLegal = clientType.isLegal
        )
        subscriptionAggregator.subscribe(
            clientId = clientId,
            type = clientType
        )
    }

    /**
     * The sync flag comes from the load reason, and the requested relations come from
     * relationsFor. The client id always comes from the action.
     */
    private fun buildLoadRequest(
        action: Action.LoadContent,
        clientType: ClientType,
        registryRootFolderId: UUID?
    ) = ClientLoadRequest(
        clientId = action.clientId,
        clientType = clientType,
        sync = action.reason.sync,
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

    /**
     * Creates a draft client for create mode. Permissions are awaited and dispatched before
     * creation, so state holds the permission flags before Initialized arrives.
     */
    private suspend fun createClient(
        openMode: ClientScreenMode.Create,
        getState: () -> ClientCardStore.State
    ) {
        // Awaits the same cached Deferred that initialize may already have started for this legal
        // flag.
        val permissions = permissionsFor(clientType = openMode.type).await()

        dispatch(permissions)

        // The contacts plan enables updating and adds the rules from the create mode's creation
        // data.
        clientCreator.create(
            clientType = openMode.type,
            contactsCreationPlan = ContactFactory.ContactsCreationPlan()
                .withUpdate(true)
                .addRules(openMode.creationData.contacts)
        ).onSuccess { (client, contacts) ->
            bindClient(clientId = client.id, clientType = client.type, state = getState())
            // The client is bound before Initialized is dispatched, so later reloads of this id
            // return early in prepareClient.
            dispatch(
                Message.Initialized(
                    client = client,
                    contacts = contacts
                )
            )
            // Transitions and any pending photo need the client now present in state.
            syncTransitions(getState)
            applyPendingPhoto(getState)
            // If the user opened the contractor suggest before creation finished, the contractor
            // selection screen is published again.
            if (getState().isSuggestOpened) {
                publish(ClientCardStore.Label.OpenContractorSelectionScreen(false))
            }
            // Last step. It suspends on the CRM folder lookup and may then start the attach
            // action.
            attachCreatedClientToFolder(clientId = client.id, openMode = openMode)
        }.onFailure { exception ->
            pendingPhotoItem = null
            showError(throwable = exception)
        }
    }

    private fun deleteContact(id: UUID) {
        // Fire-and-forget. Nothing is dispatched on success here, and only non-cancellation
        // failures are shown as a warning.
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
        // Same pattern as deleteContact, but for a representative.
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
        // With unsaved changes only the dialog label is published. The action is neither run nor
        // kept for later.
        if (getState().hasChanges) {
            publish(ClientCardStore.Label.OpenConfirmationChangesDialog)
            return
        }
        action()
    }

    /**
     * Resolves the registry root folder id, or null when no provider is configured.
     */
    @AnyThread
    private suspend fun getCurrentRegistryRootFolderId(): UUID? {
        // The first get() obtains the provider's object and the second its root folder key. A null
        // at either step returns null.
        val rootFolder = cardDependencies.clientsRootFolderProvider
            ?.get()
            ?.get()
            ?: return null

        // A null result leaves registryRootFolderId null, so relationsFor excludes no folder from
        // the groups request.
        return clientFolderServiceRepository.getRootFolderByKey(rootFolder)
    }

    /** Инициализация страницы */
    private fun initialize(
        openMode: ClientScreenMode,
        getState: () -> ClientCardStore.State
    ) {
        // Получить и сохранить уид корневой папки клиентов.
        initializationJob = scope.launch {
            // The lookup runs first and the message is dispatched only after it returns, possibly
            // with null.
            dispatch(Message.SetClientsRootFolderId(getCurrentRegistryRootFolderId()))
        }
        // Запросить права для типа клиента.
        openMode.type?.let { clientType ->
            permissionsFor(clientType)
        }
        // Здесь в зависимости от режима реагируем на открытие и загружаем соответствующие данные.
        when (openMode) {
            is ClientScreenMode.Create -> scope.launch {
                // createClient therefore starts only after SetClientsRootFolderId has been
                // dispatched.
                initializationJob?.join()
                createClient(openMode, getState)
            }
            is ClientScreenMode.View -> executeAction(
                Action.LoadContent(
                    openMode.id,
                    openMode.type,
                    LoadReason.INITIAL
                )
            )
        }
    }

    /**
     * Загрузить контент клиента. Без подсказки контрагента клиент подготавливается до загрузки,
     * с подсказкой — после успешной загрузки; при неудаче применяется сама подсказка.
     */
    private suspend fun loadClientContent(
        action: Action.LoadContent,
        clientType: ClientType,
        getState: () -> ClientCardStore.State
    ) {
        // With a contractor suggestion the client id may not match an existing record yet, so
        // preparation waits for the load result.
        val suggestion = action.suggestion
        if (suggestion == null) {
            // Without a suggestion, StartClientLoading, permissions and the bindings are in place
            // before the request is sent.
            prepareClient(action.clientId, clientType, getState)
        }
        // Reads registryRootFolderId after startContentLoad has joined the initialization job.
        val request = buildLoadRequest(action, clientType, getState().registryRootFolderId)
        val result = contentLoader(request)
        // Stops here if a newer load cancelled this job while the loader ran, so a stale result is
        // never applied.
        coroutineContext.ensureActive()
        if (suggestion != null) {
            // A failed load with a suggestion falls back to the suggestion's data. Only Error is
            // logged; NotFound falls back silently.
            if (result !is ClientCardContentResult.Success) {
                if (result is ClientCardContentResult.Error) {
                    Timber.w(result.cause)
                }
                dispatch(Message.ApplyContractorSuggestion(suggestion))
                syncTransitions(getState)
                return
            }
            // Binds to the id and type of the loaded client rather than the ones from the action.
            prepareClient(result.content.client.id, result.content.client.type, getState)
        }
        applyContentResult(result, getState)
    }

    /**
     * Запуск загрузки контента с учётом [LoadReason]: внешнее обновление ждёт завершения
     * текущей загрузки и выполняется только для того же клиента.
     */
    @MainThread
    private fun loadContent(action: Action.LoadContent, getState: () -> ClientCardStore.State) {
        // External updates are deferred and may be dropped. Every other reason starts loading at
        // once.
        if (action.reason == LoadReason.EXTERNAL_UPDATE) {
            // A newer external update replaces an older one that is still waiting.
            externalUpdateJob?.cancel()
            externalUpdateJob = scope.launch {
                // Re-reads contentJob on each pass, because another load may replace it while this
                // one waits.
                while (contentJob?.isActive == true) {
                    contentJob?.join()
                }
                val current = getState()
                // Drops the update if the card has switched to a different client in the meantime.
                if (current.clientId != action.clientId) return@launch
                // Before any client is loaded, the update is upgraded to INITIAL so relationsFor
                // also requests Contacts. EXTERNAL_UPDATE asks only for folders and groups.
                val resolved = if (current.isClientLoaded) action
                else action.copy(reason = LoadReason.INITIAL)
                startContentLoad(resolved, getState)
            }
            return
        }
        // Any direct load supersedes a pending external update.
        externalUpdateJob?.cancel()
        startContentLoad(action, getState)
    }

    /** Преобразовать выбор получателей в модель ответственного: первое лицо, иначе первое подразделение. */
    internal fun RecipientSelectionData.mapToResponsible(): ResponsibleModel? = when {
        // Persons take precedence. A selection with two persons and one department yields the
        // first person, and an empty selection yields null.
        persons.isNotEmpty() -> persons.first().let { person ->
            val name = person.name.run { PersonName(firstName, lastName, patronymicName) }
            ResponsibleModel.PersonModel(PersonModel(person.uuid, person.faceId, name, person.photoUrl))
        }
        departments.isNotEmpty() -> {
            val department = departments.first()
            // Reached only when no person was selected. The first department's uuid and name are
            // used.
            ResponsibleModel.Department(department.uuid, department.name)
        }
        else -> null
    }

    /** Обновить данные после сохранения клиента. */
    private fun onClientSaved(
        client: Client,
        state: ClientCardStore.State,
        getState: () -> ClientCardStore.State
    ) {
        // state is the snapshot taken when saving started, so the branch follows the mode at save
        // time rather than the current one.
        if (InteractionState.isCreatingState(state.interactionState)) {
            publish(ClientCardStore.Label.CloseContractorSelectionScreen)
            StatisticsUtil.sendAnalytics(ClientStatisticEvent.ClientCreated(client.type))
            // emitEvent is a suspend call, so it is launched while the labels and messages below
            // proceed synchronously.
            scope.launch {
                cardDependencies.clientCardFeature.emitEvent(ClientCardEvent.ClientCreated)
            }
            publish(ClientCardStore.Label.ClientHasCreatedTrigger)
            dispatch(Message.ClientEditSuccess(client))
            // After a creation the card reloads the saved client with AFTER_SAVE. The edit branch
            // does not reload.
            executeAction(Action.LoadContent(client.id, client.type, LoadReason.AFTER_SAVE))
        } else {
            // Editing branch: the saved client is applied to state, transitions are synced with
            // it, and the keyboard is hidden.
            StatisticsUtil.sendAnalytics(ClientStatisticEvent.ClientChanged(client.type))
            dispatch(Message.ClientEditSuccess(client))
            syncTransitions(getState)
            publish(ClientCardStore.Label.HideKeyboard)
        }
    }

    /**
     * Права запрашиваются один раз для каждого признака юрлица и переиспользуются.
     */
    private fun permissionsFor(clientType: ClientType) =
        permissionsByCategory.getOrPut(clientType.isLegal) {
            // async starts right away in the executor scope. That is why initialize can call
            // permissionsFor only to warm the cache without awaiting.
            scope.async { readPermissions(clientType.isLegal) }
        }

    /**
     * Switches the card to a client before its content is applied. It does nothing when that
     * client is already bound.
     */
    private suspend fun prepareClient(clientId: UUID, clientType: ClientType, getState: () -> ClientCardStore.State) {
        if (configuredClientId == clientId) return

        // Old subscriptions and transitions are released before the new client is bound, so events
        // from the previous client stop.
        subscriptionAggregator.dispose()
        transitionsCoordinator.dispose()

        // The new view mode is flagged as an external update whenever the card is not in VIEWING,
        // for example while editing or creating.
        val isExternalUpdate = getState().interactionState != InteractionState.VIEWING
        val viewingMode = ClientScreenMode.View(clientId, isExternalUpdate, clientType)
        dispatch(Message.StartClientLoading(viewingMode))

        // Cached per legal flag, so switching between two legal clients reuses one permissions
        // read.
        val permissions = permissionsFor(clientType).await()
        dispatch(permissions)

        bindClient(clientId, clientType, getState())
    }

    private suspend fun readClientByUuid(id: UUID): Result<ClientBaseModel?> {
        return try {
            // Reads a one-id list and takes the first entry. An empty answer becomes a successful
            // null.
            val clientsByUuids = clientServiceRepository.readClientsByUuids(
                ClientReadByUuidFilter(arrayListOf(id))
            )
            val client = clientsByUuids.firstOrNull()

            // A cancelled caller gets a CancellationException here instead of a success value.
            currentCoroutineContext().ensureActive()
            Result.success(client)
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    /**
     * Runs both permission checks concurrently. If one throws, coroutineScope cancels the other
     * and rethrows.
     */
    @AnyThread
    private suspend fun readPermissions(isLegal: Boolean): Message.SetPermissions {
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
        // The groups request excludes the registry root folder when it is known and limits folder
        // kinds to foldersKinds.
        val groupsConfig = ClientGroupsRequestConfig(
            clientId = action.clientId,
            context = ClientGroupsDisplayContext.CLIENT_CARD,
            excludeFolders = setOfNotNull(registryRootFolderId),
            foldersKinds = foldersKinds,
        )
        val groups = ClientRelation.Groups(groupsConfig)

        return when {
            // For example, an EXTERNAL_UPDATE load requests Folders and Groups, while INITIAL,
            // USER_REFRESH or AFTER_SAVE also request Contacts.
            action.reason == LoadReason.EXTERNAL_UPDATE -> setOf(ClientRelation.Folders, groups)
            else -> setOf(ClientRelation.Contacts, ClientRelation.Folders, groups)
        }
    }

    private suspend fun removePersonPhoto(uuid: UUID) {
        // Failures are logged only. The user sees no warning for a failed photo removal.
        try {
            clientServiceRepository.deleteLoadedPersonPhoto(uuid)
        } catch (ce: CancellationException) {
            throw ce
        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    /**
     * Возвращает тип клиента
     */
    private suspend fun resolveClientType(clientId: UUID): ClientType? {
        // Returns null in three cases: the read failed (Empty is dispatched), no client was found
        // (state becomes NotClientType), or the client has no type. startContentLoad then skips
        // loading.
        return readClientByUuid(clientId).fold(
            onSuccess = { thriftClient ->
                if(thriftClient == null) dispatch(Message.UpdateInitializationState(ClientCardStore.CardInitializationState.NotClientType))
                thriftClient?.type?.toType()
            },
            onFailure = { e ->
                Timber.e(e)
                dispatch(Message.Empty)
                null
            }
        )
    }

    /**
     * Сохраняет изменения текущего клиента
     * TODO Нужно улучшить и дополнить поведение
     * 1. Показывать диалог с обратной связью, какие действия были инициированы (напр. "Создаем клиента...")
     * 2. Если после создания или редактирования пользователь не дождался завершения или продолжил редактировать,
     *    то обновить кеш отредактированных данных (контрактов, заметки и тд.)
     * 3. Если на каком-то из этапов произошла ошибка - показать оповещение
     *    с попыткой повторной отправки изменений, и возможностью продолжить редактировать.
     */
    private fun saveChanges(getState: () -> ClientCardStore.State) {
        // The snapshot is also passed to onClientSaved, which decides between the create and edit
        // branches from it.
        val state = getState()
        val opState = state.operation
        val draft = state.draft
        // Saving is refused while another operation runs, without a draft, or when validation
        // fails. validateClient publishes its own warning in that case.
        if (opState != null || draft == null || !validateClient(draft)) return

        // Начать операцию сохранения
        dispatch(Message.SetOperation(ClientCardStore.Operation.SAVING))
        scope.launch {
            try {
                // Sends draft.current to the saver. ValidationError shows the server message, and
                // Failure shows the exception text with a fixed fallback.
                when (val result = clientSaver.saveClient(draft.current)) {
                    is ClientSaveResult.Success -> onClientSaved(result.value, state, getState)
                    is ClientSaveResult.ValidationError -> publish(ClientCardStore.Label.ShowWarning(Warning.Text(result.message)))
                    is ClientSaveResult.Failure -> {
                        Timber.w(result.throwable)
                        publish(ClientCardStore.Label.ShowWarning(Warning.Text(
                            result.throwable.localizedMessage ?: result.throwable.message ?: "Неизвестная ошибка"
                        )))
                    }
                }
            } finally {
                // Skipped when the coroutine was cancelled, for example after disposal. Otherwise
                // the SAVING operation is cleared whatever the result.
                if (isActive) {
                    // Завершить операцию сохранения
                    dispatch(Message.SetOperation(null))
                }
            }
        }
    }

    /**
     * Принимает и отправляет на сервер запрос на редактирование ФИО физического лица
     */
    private fun sendEditLegalName(name: ClientName) {
        // Only publishes SendEditLegalName carrying the name's fullName. The subscriber of that
        // label acts on it.
        publish(ClientCardStore.Label.SendEditLegalName(name.fullName))
    }

    /**
     * Отображает [Warning] по [throwable]
     */
    private fun showError(throwable: Throwable) {
        // Logs the error, then shows its localized or plain message. With neither, the warning
        // text is empty.
        Timber.e(throwable)
        publish(ClientCardStore.Label.ShowWarning(Warning.Text(throwable.localizedMessage ?: throwable.message ?: "")))
    }

    /**
     * Сбрасывает ожидающее фото и показывает оповещение об ошибке загрузки.
     */
    private fun showLoadError(cause: Throwable) {
        // Сбрасываем ожидающее фото
        pendingPhotoItem = null
        // Logged at warning level, unlike showError.
        Timber.w(cause)
        val errorText = cause.localizedMessage ?: cause.message
        // A blank or missing message falls back to the generic loading-error resource. A message
        // of "  ", for example, shows that resource.
        val warningText = if (errorText.isNullOrBlank()) {
            Warning.TextRes(ru.gardetra.sbis.common.R.string.common_data_loading_error)
        } else Warning.Text(errorText)
        publish(ClientCardStore.Label.ShowWarning(warningText))
    }

    /**
     * Загружает данные клиента с учетом причины загрузки.
     *
     * Если [LoadReason.showsRefreshing] == true, эмитит [ClientCardStore.Label.StartRefreshing] и по завершении отправляет
     * [ClientCardStore.Label.StopRefreshing].
     */
    @MainThread
    private fun startContentLoad(
        action: Action.LoadContent,
        getState: () -> ClientCardStore.State,
    ) {
        val reason = action.reason
        // Cancelling the previous load also stops its result from being applied, because
        // loadClientContent checks ensureActive.
        contentJob?.cancel()
        contentJob = scope.launch {
            // A cancelled refresh skips StopRefreshing in its finally block, so a non-refreshing
            // load publishes StopRefreshing at its start to end any spinner left behind.
            publish(
                if (reason.showsRefreshing) {
                    ClientCardStore.Label.StartRefreshing
                } else {
                    ClientCardStore.Label.StopRefreshing
                }
            )
            try {
                // Waits for the root-folder lookup so buildLoadRequest sees registryRootFolderId.
                initializationJob?.join()
                val suggestion = action.clientType
                // A type given in the action is trusted. Otherwise it is read from the server,
                // which costs an extra request.
                val type = suggestion ?: resolveClientType(action.clientId)
                if (type != null) {
                    loadClientContent(action, type, getState)
                }
            } finally {
                // Both finally steps run only while this job is active, so a load replaced by a
                // newer one leaves those labels and messages to its successor.
                if (reason.showsRefreshing && isActive) {
                    publish(ClientCardStore.Label.StopRefreshing)
                }
                // Clears the LOADING_CONTRACTOR operation that SetContractorData set, which lets
                // the intent guard accept intents again.
                if (action.suggestion != null && isActive) {
                    dispatch(Message.SetOperation(null))
                }
            }
        }
    }

    /** Преобразует клиента для переходов ([ClientCardStore.State.transitionClient]) в состояние переходов ([TransitionClientState]) */
    private fun ClientCardStore.State.toTransitionState(): TransitionClientState? {
        // Without a transition client there is no state to hand to the coordinator.
        val draft = transitionClient ?: return null

        return TransitionClientState(draft, interactionState)
    }

    /**
     * Pushes the current transition state to the coordinator. Callers invoke it after each
     * dispatch that changes the client, mode or related data.
     */
    private fun syncTransitions(getState: () -> ClientCardStore.State) {
        val state = getState()
        val transitionState = state.toTransitionState()
        if (transitionState == null) {
            // Nothing is sent to the coordinator in this case; only a log line is written.
            Timber.w("Client model is null")
            return
        }
        // In creating states the second argument is a set holding CHATS; otherwise it is an empty
        // set.
        transitionsCoordinator.onStateChanged(
            transitionState,
            if (InteractionState.isCreatingState(state.interactionState)) {
                setOf(ClientTransitionType.CHATS)
            } else {
                emptySet()
            }
        )
    }

    private fun updatePersonName(
        getState: () -> ClientCardStore.State,
        transform: ClientName.Fio.() -> ClientName.Fio,
    ) {
        // Applies transform to the draft's current full name. If the draft name is not
        // ClientName.Fio, for example a legal name, nothing happens.
        with(getState()) {
            val oldName = draft?.get(ClientField.Name) as? ClientName.Fio
            if (oldName != null) {
                val newName = oldName.transform()
                dispatch(UpdateClientName(newName))
                // For an individual entrepreneur the edited person name is also sent as a legal
                // name edit.
                if (clientModel?.type == ClientType.INDIVIDUAL_ENTREPRENEUR) {
                    sendEditLegalName(newName)
                }
            }
        }
    }

    /**
     * Обновление фото клиента
     */
    private fun updatePhoto(
        item: SbisPickedItem.LocalFile,
        getState: () -> ClientCardStore.State,
    ) {
        // A uri that cannot be resolved to a file is ignored without a warning.
        val file = uriWrapper.getFileByUriString(item.uri) ?: return
        // The card switches to edit mode before the upload, so the new photo becomes part of the
        // edit that Exit or Save later resolves.
        dispatch(ToEditMode)
        scope.launch {
            val result = try {
                // Base64 encoding runs on Dispatchers.Default to keep it off the main thread.
                val imageBase64 = withContext(Dispatchers.Default) { imageBase64(file) }
                val clientModel = getState().clientModel
                // With no client in state, requireNotNull throws, which turns into a logged
                // failure. The encoded image is passed twice to the repository.
                requireNotNull(clientModel?.id) { "clientModel is null" }.also {
                    clientServiceRepository.loadPersonPhoto(it, file.name, imageBase64, imageBase64)
                }
                Result.success(imageBase64)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            // On success the photo variant is set from the same base64 string and analytics are
            // sent. A failure is only logged.
            result.apply {
                if (isSuccess) {
                    dispatch(SetPhotoVariant(PhotoVariant.Base64(getOrThrow())))
                    StatisticsUtil.sendAnalytics(ClientStatisticEvent.PersonPhotoChanged)
                }
                exceptionOrNull()?.let { error ->
                    Timber.e(error)
                }
            }
        }
    }

    /**
     * Обновление ответственного за клиента
     */
    internal fun updateResponsible(model: ResponsibleModel?) {
        // The card switches to edit mode before the responsible is set. A null model removes the
        // responsible, which is how RemoveResponsible uses this.
        dispatch(ToEditMode)
        dispatch(UpdateResponsible(model))
    }

    /**
     * Валидация [Client]
     * @param draft [ClientDraft]
     * @return признак прохождения валидации
     */
    private fun validateClient(draft: ClientDraft): Boolean {
        // Only persons have a birth date to check; other clients always pass.
        if (draft.current !is Client.Person) {
            return true
        }

        // The text is parsed once, and both date rules read that parsed value through their
        // lambdas.
        val birthDateText = draft[ClientField.BirthDateText]
        val birthDate = Utils.parseDate(birthDateText)
        // Three rules, each paired with the warning it publishes: text format, a date not in the
        // future, and a date above the minimum.
        return ValidatorBuilder()
            .addValidation({ birthDateText }, DateTextCorrectRule()) {
                publish(Label.ShowWarning(TextRes(R.string.client_details_wrong_birthdate_incorrect)))
            }
            .addValidation({ birthDate }, DateNotInFutureRule()) {
                publish(Label.ShowWarning(TextRes(R.string.client_details_wrong_birthdate_after_today)))
            }
            .addValidation({ birthDate }, DateMoreThanMinRule()) {
                publish(Label.ShowWarning(TextRes(R.string.client_details_wrong_birthdate_incorrect)))
            }
            .build()
            .validate()
    }

    /**
     * Функция для очистки от подписок
     */
    override fun dispose() {
        // The scope is cancelled first, then the aggregator and the coordinator are released.
        super.dispose()
        subscriptionAggregator.dispose()
        transitionsCoordinator.dispose()
    }

    /**
     * Центральная часть Executor'а. Необходима для выполнения [Action]
     * @param action Экшен для исполнения
     * @param getState функция для получения состояния модели из стейт менеджера
     */
    override fun executeAction(action: Action, getState: () -> ClientCardStore.State) {
        // Routes each action. Work that needs the network is launched, and everything else runs
        // synchronously on the caller's thread.
        when (action) {
            is Action.Init -> initialize(action.clientScreenMode, getState)
            is Action.DeleteClient -> {
                // The client to delete is taken from state, not from the action.
                val client = getState().clientModel
                if (client == null) {
                    return
                }
                // Launched on Dispatchers.Main so analytics and labels are published from the main
                // thread.
                scope.launch(Dispatchers.Main) {
                    val result = try {
                        Result.success(clientServiceRepository.deleteClient(client.id, client.type))
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                    result.apply {
                        if (isSuccess) {
                            // The repository answers true when deletion succeeded, which closes
                            // the screen. false shows the delete warning.
                            if (getOrThrow()) {
                                StatisticsUtil.sendAnalytics(ClientStatisticEvent.ClientDeleted(client.type))
                                publish(Label.CloseScreen)
                            } else {
                                publish(Label.ShowWarning(TextRes(R.string.client_details_warning_delete_client)))
                            }
                        }
                        // A thrown error shows the same delete warning and is not logged.
                        if (exceptionOrNull() != null) {
                            publish(Label.ShowWarning(TextRes(R.string.client_details_warning_delete_client)))
                        }
                    }
                }
            }
            is Action.LoadContent -> loadContent(action, getState)
            Action.SaveChanges -> saveChanges(getState)
            is Action.AttachClientToFolders -> {
                val foldersSelectionResult = action.foldersSelectionResult
                // Launched so the suspend repository call can run. Errors are reported inside
                // attachClientToFolders.
                scope.launch {
                    attachClientToFolders(
                        clientId = foldersSelectionResult.clientId,
                        newFolders = foldersSelectionResult.folderIds,
                        reason = foldersSelectionResult.reason,
                    )
                }
            }
        }
    }

    override fun executeIntent(intent: ClientCardStore.Intent, getState: () -> ClientCardStore.State) {
        // While an operation is running, only navigation and suggest state updates are handled
        if (getState().operation != null && intent != ClientCardStore.Intent.NavigateBack &&
            intent != ClientCardStore.Intent.ExitWithoutSave && intent !is ClientCardStore.Intent.UpdateSuggestState) {
            // Any other intent is dropped while SAVING or LOADING_CONTRACTOR is set.
            return
        }
        when (intent) {
            // Back navigation depends on the mode. Viewing closes at once, while creating and
            // editing ask for confirmation when there are changes.
            ClientCardStore.Intent.NavigateBack -> {
                when (getState().interactionState) {
                    InteractionState.VIEWING -> publish(ClientCardStore.Label.CloseScreen)
                    InteractionState.CREATING -> executeIntentShowConfirmationDialogOrAction(getState) {
                        publish(ClientCardStore.Label.CloseScreen)
                    }
                    InteractionState.EDIT -> executeIntentShowConfirmationDialogOrAction(getState) {
                        // Re-enters executeIntent. ExitWithoutSave is exempt from the operation
                        // guard, so it still runs.
                        executeIntent(ClientCardStore.Intent.ExitWithoutSave)
                    }
                }
            }
            ClientCardStore.Intent.ExitWithoutSave -> {
                val state = getState()
                // In a creating state the screen simply closes without rolling anything back.
                if (InteractionState.isCreatingState(state.interactionState)) {
                    publish(ClientCardStore.Label.CloseScreen)
                    return
                }
                val clientId = state.clientModel?.id
                // A photo uploaded during this edit is removed from the server before the draft is
                // rolled back, since the rollback restores the old photo only locally.
                val wasPhotoChanged = state.draft?.patch?.contains(ClientField.Photo) ?: false
                if (clientId != null && wasPhotoChanged) {
                    scope.launch {
                        try {
                            clientServiceRepository.deleteLoadedPersonPhoto(clientId)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    }
                }
                // Rollback comes before syncTransitions so the coordinator sees the restored
                // client.
                dispatch(Message.RollbackChanges)
                syncTransitions(getState)
                publish(ClientCardStore.Label.HideKeyboard)
            }
            ClientCardStore.Intent.Refresh -> {
                val state = getState()
                // Prefers the target client and otherwise falls back to the loaded client's id and
                // type. If neither exists, nothing is refreshed.
                val targetClient = state.targetClient
                    ?: state.clientModel?.let { ClientScreenMode.View(it.id, type = it.type) }
                if (targetClient != null) {
                    executeAction(Action.LoadContent(targetClient.id, targetClient.type, LoadReason.USER_REFRESH))
                }
            }
            is ClientCardStore.Intent.DeleteClient -> {
                // Deletion needs a loaded client id and runs through Action.DeleteClient.
                getState().clientModel?.id?.let {
                    executeAction(Action.DeleteClient(it))
                }
            }
            is ClientCardStore.Intent.DeleteRepresentative -> deleteRepresentative(intent.representativeId)
            ClientCardStore.Intent.EditClient -> {
                // Transitions are synced so the coordinator learns about the switch to edit mode.
                dispatch(Message.ToEditMode)
                syncTransitions(getState)
            }
            ClientCardStore.Intent.ShowFabMenu -> {
                getState().clientModel?.let {
                    // The add-contact menu items depend on whether the client is Client.Legal.
                    val isLegal = it is Client.Legal
                    val items = getAddingContactsMenuItems(isLegal)
                    publish(ClientCardStore.Label.ShowFabMenuPanel(items))
                }
            }
            ClientCardStore.Intent.ApplyChanges -> executeAction(Action.SaveChanges)
            is ClientCardStore.Intent.EditComment -> dispatch(Message.SetCommentText(intent.text))
            is ClientCardStore.Intent.GenderChanged -> dispatch(Message.SetGender(intent.gender))
            is ClientCardStore.Intent.AddressDeleteAttempt -> publish(ClientCardStore.Label.ShowConfirmationDeleteAddressDialog(intent.id))
            is ClientCardStore.Intent.AddressDeleted -> {
                getState().draft?.get(ClientField.Addresses)?.let { addresses ->
                    val remaining = addresses.filterNot { it.id == intent.id }
                    dispatch(Message.UpdateAddresses(remaining))
                }
            }
            is ClientCardStore.Intent.EditAddress -> {
                var addresses = getState().draft?.get(ClientField.Addresses).orEmpty()
                // With no addresses, a single new draft is created from the text. With [A, B],
                // only A's address text is replaced and B stays as it is.
                addresses = when (addresses.isEmpty()) {
                    true -> listOf(createAddressDraft(intent.text))
                    else -> addresses.mapIndexed { index, addressModel ->
                        when (index) {
                            0 -> addressModel.copy(address = intent.text)
                            else -> addressModel
                        }
                    }
                }
                dispatch(Message.UpdateAddresses(addresses))
            }
            ClientCardStore.Intent.CloseAddressChooserScreen -> publish(ClientCardStore.Label.CloseAddressChooserScreen)
            is ClientCardStore.Intent.EditLegalName -> {
                val newName = ClientName.Name(intent.text)
                dispatch(Message.UpdateClientName(newName))
                // Reads the name back after dispatching, so the value sent is the one in the
                // draft.
                val updatedName = getState().draft?.get(ClientField.Name)
                if (updatedName != null) {
                    sendEditLegalName(updatedName)
                }
            }
            is ClientCardStore.Intent.GoToContractorSelector -> {
                publish(ClientCardStore.Label.OpenContractorSelectionScreen(true))
            }
            is ClientCardStore.Intent.LegalNameInputClicked -> {
                val state = getState()
                // Runs only while the suggest is closed. It marks it open, opens contractor
                // selection, focuses the input and sends the current name.
                if (!state.isSuggestOpened) {
                    dispatch(Message.UpdateSuggestState(true))
                    publish(ClientCardStore.Label.OpenContractorSelectionScreen(false))
                    publish(ClientCardStore.Label.FocusLegalNameInput(intent.id))
                    state.draft?.get(ClientField.Name)?.let {
                        sendEditLegalName(it)
                    }
                }
            }
            ClientCardStore.Intent.ShowContractorInformationCard -> {
                // Throws IllegalArgumentException unless the client is legal and has a detailsUrl.
                val path = (getState().clientModel as? Client.Legal)?.detailsUrl
                    ?: throw IllegalArgumentException("Required value was null.")
                publish(ClientCardStore.Label.OpenContractorInformationCard(path))
            }
            is ClientCardStore.Intent.SetContractorData -> {
                val state = getState()
                // Applies only while creating a legal client.
                if (InteractionState.isCreatingState(state.interactionState) && state.clientModel is Client.Legal) {
                    // LOADING_CONTRACTOR makes the intent guard drop most intents until
                    // startContentLoad clears it.
                    dispatch(Message.SetOperation(ClientCardStore.Operation.LOADING_CONTRACTOR))
                    publish(label = ClientCardStore.Label.CloseContractorSelectionScreen)
                    // The contractor model is passed as the suggestion, so loadClientContent falls
                    // back to it if loading fails.
                    executeAction(Action.LoadContent(intent.model.id, intent.model.clientType, LoadReason.INITIAL, intent.model))
                }
            }
            is ClientCardStore.Intent.EditFirstName -> updatePersonName(getState, FirstNameEdit(intent))
            is ClientCardStore.Intent.EditLastName -> updatePersonName(getState, LastNameEdit(intent))
            is ClientCardStore.Intent.EditPatronymicName -> updatePersonName(getState, PatronymicNameEdit(intent))
            is ClientCardStore.Intent.GoByTransitionType -> {
                // Opening a transition needs a loaded client and a non-empty edited name.
                val state = getState()
                val model = state.clientModel ?: return
                if (state.editedClientName.isEmpty()) {
                    publish(
                        ClientCardStore.Label.ShowWarning(
                            Warning.TextRes(R.string.client_details_input_client_name)
                        )
                    )
                    return
                }
                // Silently does nothing when the coordinator has no component for this type or
                // there is no transition state.
                val transitionComponent = transitionsCoordinator.getTransitionComponent(intent.type) ?: return
                val clientTransitionState = state.toTransitionState() ?: return
                val liveData = transitionComponent.createTransitionScreen(clientTransitionState)
                publish(ClientCardStore.Label.OpenTransitionScreen(liveData))
                // Analytics are sent only for OPTIONS, ACTIVITIES, SALES and CHATS.
                when(intent.type) {
                    ClientTransitionType.OPTIONS -> StatisticsUtil.sendAnalytics(ClientStatisticEvent.OptionsOpened(model.type))
                    ClientTransitionType.ACTIVITIES -> StatisticsUtil.sendAnalytics(ClientStatisticEvent.ActivitiesOpened)
                    ClientTransitionType.SALES -> StatisticsUtil.sendAnalytics(ClientStatisticEvent.SalesOpened)
                    ClientTransitionType.CHATS -> StatisticsUtil.sendAnalytics(ClientStatisticEvent.ChatsOpened)
                    else -> Unit //no sendAnalytics
                }
            }
            ClientCardStore.Intent.GoToGroupsScreen -> {
                val state = getState()
                // Requires a loaded client; the !! throws otherwise.
                val model = state.clientModel!!
                val isEdited = state.editedClientName
                // With the edited name "Acme", the title is "Acme" and the second line is the
                // folders-and-tags resource. With a blank name, the title is that resource and the
                // second line is null.
                val title = if (isEdited.isNotBlank()) {
                    PlatformSbisString.Value(state.editedClientName)
                } else {
                    PlatformSbisString.Res(R.string.client_details_folders_and_tags)
                }
                val legalName = if (isEdited.isNotBlank()) {
                    PlatformSbisString.Res(R.string.client_details_folders_and_tags)
                } else {
                    null
                }
                val mode = GroupsOpenMode.ClientGroups(
                    model.id,
                    model.type,
                    title,
                    legalName
                )
                publish(ClientCardStore.Label.OpenGroupsScreen(mode))
            }
            // Needs a loaded client id; otherwise the intent is ignored.
            ClientCardStore.Intent.OpenMoreContacts -> getState().clientModel?.id?.let { uuid ->
                publish(ClientCardStore.Label.OpenContactsScreen(uuid))
            }
            ClientCardStore.Intent.ShowResponsibleCard -> {
                // Only a person responsible opens a card. A department responsible is ignored.
                val personModel = getState().responsible as? ResponsibleModel.PersonModel
                personModel?.let {
                    val responsibleId = personModel.uuid
                    publish(ClientCardStore.Label.ShowResponsibleCard(responsibleId))
                }
            }
            is ClientCardStore.Intent.ShowToolbarContextMenu -> {
                val state = getState()
                val model = state.clientModel
                val clientLink = model?.link
                val isCreating = InteractionState.isCreatingState(state.interactionState)

                // Builds the toolbar menu in a fixed order. Each option's canAdd is computed from
                // the optional providers, the client's allowed actions and state flags.
                val toolbarMenuItems = buildList<ToolbarOptionAction> {
                    // The information option needs the contractors card provider and a legal
                    // client with a detailsUrl.
                    addItem(
                        canAdd = cardDependencies.contractorsCardFeatureProvider != null &&
                                (model as? Client.Legal)?.detailsUrl != null,
                        createFieldAction = InformationOption
                    )

                    // The responsible option needs the recipient selection provider and the
                    // IS_RESPONSIBLE action.
                    addItem(
                        canAdd = cardDependencies.recipientSelectionProvider != null &&
                                model != null &&
                                model.allowedAction?.contains(ClientAllowedAction.IS_RESPONSIBLE) == true,
                        createFieldAction = SetResponsibleOption(state)
                    )

                    // Photo options are offered only for a person with the IS_PHOTO action.
                    addItem(
                        canAdd = model is Client.Person && model.allowedAction?.contains(
                            ClientAllowedAction.IS_PHOTO
                        ) == true,
                        createFieldAction = PhotoHeaderOption(state)
                    )

                    // Link and share are offered outside creating states and only when the client
                    // has a link.
                    addItem(
                        canAdd = !isCreating && clientLink != null,
                        createFieldAction = LinkAndShareHeaderOption
                    )

                    // Delete needs edit access and the IS_DELETE action.
                    addItem(
                        canAdd = state.hasAccessToEdit &&
                                model != null &&
                                model.allowedAction?.contains(ClientAllowedAction.IS_DELETE) == true,
                        createFieldAction = DeleteOption
                    )

                    // Moving needs the folders registry provider, the IS_MOVE action, the
                    // canMoveClientToFolder permission and a loaded client.
                    addItem(
                        canAdd = cardDependencies.clientsFoldersRegistryFeatureProvider != null &&
                                model != null &&
                                model.allowedAction?.contains(ClientAllowedAction.IS_MOVE) == true &&
                                state.canMoveClientToFolder &&
                                state.isClientLoaded,
                        createFieldAction = MoveToFolderOption
                    )

                    // Tag marking needs a loaded client and the IS_MARK_TAG action.
                    addItem(
                        canAdd = state.isClientLoaded && model != null &&
                                model.allowedAction?.contains(ClientAllowedAction.IS_MARK_TAG) == true,
                        createFieldAction = MarkTagOption
                    )
                }
                publish(ClientCardStore.Label.OpenToolbarContextMenu(toolbarMenuItems))
            }
            is ClientCardStore.Intent.DeleteContact -> {
                deleteContact(intent.contactId)
            }
            is ClientCardStore.Intent.EditContact -> {
                publish(
                    ClientCardStore.Label.OpenContactDialog(
                        EditContactConfig.Edit(intent.data)
                    )
                )
            }
            is ClientCardStore.Intent.EditRepresentative -> {
                publish(ClientCardStore.Label.OpenEditRepresentativeScreen(intent.data))
            }
            is ClientCardStore.Intent.ShowAllComment -> {
                dispatch(Message.ExpandComment)
            }
            ClientCardStore.Intent.ShowConfirmationDeleteDialog -> {
                publish(ClientCardStore.Label.OpenConfirmationDeleteDialog)
            }
            ClientCardStore.Intent.ShowSelectionFolderScreen -> {
                // The client's current folders are read first so the selection screen opens with
                // them. On error a warning is shown and no screen opens.
                val clientId = getState().clientModel?.id ?: return
                scope.launch {
                    val clientsFolders =
                        try {
                            clientFolderServiceRepository.getClientFolders(clientId = clientId)
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Throwable) {
                            showError(e)
                            return@launch
                        }
                    publish(
                        ClientCardStore.Label.OpenSelectionFolderScreen(
                            clientId,
                            clientsFolders,
                        )
                    )
                }
            }
            ClientCardStore.Intent.ShowSelectionResponsibleScreen -> {
                publish(ClientCardStore.Label.OpenSelectionResponsible)
            }
            ClientCardStore.Intent.RemoveResponsible -> {
                updateResponsible(null)
            }
            ClientCardStore.Intent.ShowSelectionPhotoScreen -> {
                publish(ClientCardStore.Label.OpenSelectionPhoto)
            }
            ClientCardStore.Intent.RemovePersonPhoto -> {
                // The photo is cleared locally first, then removed on the server. A server failure
                // is only logged.
                val id = getState().clientModel?.id ?: return
                dispatch(Message.ToEditMode)
                dispatch(Message.SetPhotoVariant(null))
                scope.launch {
                    removePersonPhoto(id)
                }
            }
            is ClientCardStore.Intent.UpdatePhoto -> {
                val item = intent.item
                // Picked items other than local files are ignored.
                if (item is SbisPickedItem.LocalFile) {
                    if (getState().clientModel == null) {
                        // With no client yet, the photo waits in pendingPhotoItem. A later pick
                        // replaces an earlier one.
                        pendingPhotoItem = item
                    } else {
                        updatePhoto(item, getState)
                    }
                }
            }
            ClientCardStore.Intent.MarkTag -> {
                val state = getState()
                // Requires a loaded client; the !! throws otherwise.
                val model = state.clientModel!!
                val isEdited = state.editedClientName
                val title = if (isEdited.isNotBlank()) {
                    PlatformSbisString.Value(state.editedClientName)
                } else {
                    PlatformSbisString.Res(R.string.client_details_mark_tag)
                }
                val legalName = if (isEdited.isNotBlank()) {
                    PlatformSbisString.Res(R.string.client_details_mark_tag)
                } else {
                    null
                }
                // Preselects only groups that are not folders. For example, groups {F1, T1} with
                // folders {F1} preselect only T1.
                val multiSelectionMode = SelectionMode.Multi(
                    state.groups.filter { state.folders.contains(it.uuid).not() }
                )
                val mode = GroupsOpenMode.TagsSelection(
                    model.id,
                    model.type,
                    title,
                    legalName,
                    multiSelectionMode
                )
                publish(ClientCardStore.Label.OpenGroupsScreen(mode))
            }
            is ClientCardStore.Intent.AddContactClicked -> {
                // Requires a loaded client; its owner key identifies where the new contact
                // belongs.
                val model = getState().clientModel!!
                val ownerKey = model.getOwnerKey()
                publish(
                    ClientCardStore.Label.OpenContactDialog(
                        EditContactConfig.Create(ownerKey, intent.contactType)
                    )
                )
            }
            is ClientCardStore.Intent.ContactCreated -> {
                scope.launch {
                    try {
                        // The created contact is mapped and saved through the repository. Failures
                        // are shown as a warning.
                        val data = ContactsMapper.mapContact(intent.contact)
                        contactsServiceRepository.updateContact(data)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        showError(e)
                    }
                }
            }
            is ClientCardStore.Intent.AddRepresentative -> {
                val model = getState().clientModel
                val ownerKey = model?.getOwnerKey()
                // Without a client or owner key the representative screen is not opened.
                if (ownerKey != null) {
                    publish(ClientCardStore.Label.OpenCreateRepresentativeScreen(ownerKey))
                }
            }
            ClientCardStore.Intent.CopyingLink -> {
                val link = getState().clientModel?.link
                if (link != null) {
                    publish(ClientCardStore.Label.CopyLink(link))
                }
            }
            ClientCardStore.Intent.OpeningInBrowser -> {
                val link = getState().clientModel?.link
                if (link != null) {
                    publish(ClientCardStore.Label.OpenInBrowser(link))
                }
            }
            ClientCardStore.Intent.SelectGender -> {
                publish(ClientCardStore.Label.OpenGenderSelectionMenu)
            }
            is ClientCardStore.Intent.UpdateBirthDateText -> dispatch(
                Message.SetBirthDateText(intent.text)
            )
            is ClientCardStore.Intent.UpdateOptionsModel -> {
                // Transitions are synced after the change so the coordinator sees the new options
                // or requisites.
                dispatch(Message.SetOptionsModel(intent.model))
                syncTransitions(getState)
            }
            is ClientCardStore.Intent.UpdateRequisites -> {
                dispatch(Message.SetRequisites(intent.model))
                syncTransitions(getState)
            }
            ClientCardStore.Intent.ShareLink -> {
                val link = getState().clientModel?.link
                // Requires a client link; the !! throws when it is null.
                publish(ClientCardStore.Label.OpenShareLinkPanel(link!!))
            }
            is ClientCardStore.Intent.UpdateSuggestState -> {
                // Exempt from the operation guard, so the suggest state stays current while
                // contractor data loads.
                dispatch(Message.UpdateSuggestState(intent.isOpened))
            }
        }
    }

    private companion object {

        const val UNKNOWN_ERROR = "Неизвестная ошибка"
    }
}
