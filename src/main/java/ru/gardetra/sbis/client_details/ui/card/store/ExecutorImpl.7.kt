package ru.gardetra.sbis.client_details.ui.card.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import ru.gardetra.sbis.client_contact_utils.getAddingContactsMenuItems
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfig
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.card.di.ClientCardDependencies
import ru.gardetra.sbis.client_details.ui.card.model.ClientField
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.client_details.ui.card.ui.createAddressDraft
import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel
import ru.gardetra.sbis.clients_analytics.ClientStatisticEvent
import ru.gardetra.sbis.clients_analytics.StatisticsUtil
import ru.gardetra.sbis.clients_datasource.domain.ClientFolderServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_datasource.domain.getOwnerKey
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.ClientAllowedAction
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_feature.data.ClientName
import ru.gardetra.sbis.clients_tags.registry.data.GroupsOpenMode
import ru.gardetra.sbis.clients_tags.registry.data.SelectionMode
import ru.gardetra.sbis.clients_views.addItem
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import timber.log.Timber

/**
 * Executor for the client card store. It turns intents into state messages, UI labels and
 * repository calls. Repository failures are logged or shown, and are not rethrown.
 */
internal class ExecutorImpl(
    private val clientServiceRepository: ClientServiceRepository,
    private val contactsServiceRepository: ContactServiceRepository,
    private val clientFolderServiceRepository: ClientFolderServiceRepository,
    private val cardDependencies: ClientCardDependencies,
) : CoroutineExecutor<ClientCardStore.Intent, Action, ClientCardStore.State, Message, ClientCardStore.Label>() {
    /**
     * Holds a picked photo until the client model is available. Only the most recent pick is kept,
     * because a later pick overwrites an earlier one.
     */
    private var pendingPhotoItem: SbisPickedItem.LocalFile? = null

    /**
     * Intents arriving while a state operation is set are dropped, not queued. For example, once
     * SetContractorData sets LOADING_CONTRACTOR, field edits are ignored until the operation is
     * cleared.
     */
    override fun executeIntent(intent: ClientCardStore.Intent, getState: () -> ClientCardStore.State) {
        // While an operation is running, only navigation and suggest state updates are handled
        if (getState().operation != null && intent != ClientCardStore.Intent.NavigateBack &&
            intent != ClientCardStore.Intent.ExitWithoutSave && intent !is ClientCardStore.Intent.UpdateSuggestState) {
            return
        }
        when (intent) {
            ClientCardStore.Intent.NavigateBack -> {
                when (getState().interactionState) {
                    InteractionState.VIEWING -> publish(ClientCardStore.Label.CloseScreen)
                    // When creating, a confirmed exit simply closes the screen.
                    InteractionState.CREATING -> showConfirmationDialogOrAction(getState, this) {
                        publish(ClientCardStore.Label.CloseScreen)
                    }
                    // When editing, a confirmed exit goes through ExitWithoutSave, which rolls
                    // back the draft instead of closing the screen.
                    InteractionState.EDIT -> showConfirmationDialogOrAction(getState, this) {
                        executeIntent(ClientCardStore.Intent.ExitWithoutSave)
                    }
                }
            }
            ClientCardStore.Intent.ExitWithoutSave -> {
                val state = getState()
                // A client that is still being created has nothing to roll back or clean up, so
                // the screen just closes.
                if (InteractionState.isCreatingState(state.interactionState)) {
                    publish(ClientCardStore.Label.CloseScreen)
                    return
                }
                val clientId = state.clientModel?.id
                // A photo change lives in the draft patch. When changes are discarded, the photo
                // already loaded for this client is deleted as well. This runs as fire-and-forget:
                // a failure is only logged, and the rollback below proceeds either way.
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
                // The rollback must be dispatched before syncTransitions, because syncTransitions
                // reads the state through getState and must see the restored values.
                dispatch(Message.RollbackChanges)
                syncTransitions(getState)
                publish(ClientCardStore.Label.HideKeyboard)
            }
            ClientCardStore.Intent.Refresh -> {
                val state = getState()
                // An explicit target is preferred, and the loaded model is the fallback. With
                // neither one, the refresh does nothing.
                val targetClient = state.targetClient
                    ?: state.clientModel?.let { ClientScreenMode.View(it.id, type = it.type) }
                if (targetClient != null) {
                    executeAction(Action.LoadContent(targetClient.id, targetClient.type, LoadReason.USER_REFRESH))
                }
            }
            is ClientCardStore.Intent.DeleteClient -> {
                getState().clientModel?.id?.let {
                    executeAction(Action.DeleteClient(it))
                }
            }
            is ClientCardStore.Intent.DeleteRepresentative -> deleteRepresentative(intent.representativeId)
            ClientCardStore.Intent.EditClient -> {
                dispatch(Message.ToEditMode)
                syncTransitions(getState)
            }
            ClientCardStore.Intent.ShowFabMenu -> {
                getState().clientModel?.let {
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
                // Every address with the matching id is removed. With no draft or no addresses,
                // nothing is dispatched.
                getState().draft?.get(ClientField.Addresses)?.let { addresses ->
                    val remaining = addresses.filterNot { it.id == intent.id }
                    dispatch(Message.UpdateAddresses(remaining))
                }
            }
            is ClientCardStore.Intent.EditAddress -> {
                var addresses = getState().draft?.get(ClientField.Addresses).orEmpty()
                // Only the first address is edited from the text field. For example, with [A, B]
                // and text "x" the result is [A(text = "x"), B]. With no addresses, a single new
                // draft is created from the text.
                addresses = when (addresses.isEmpty()) {
                    true -> listOf(createAddressDraft(intent.text))
                    else -> addresses.mapIndexed { index, addressModel ->
                        when (index) {
                            0 -> addressModel.copy(text = intent.text)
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
                // The name is read back after the dispatch, so the value sent is the reduced draft
                // value. If there is no draft, nothing is sent.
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
                // This guard keeps repeated clicks from reopening the selection screen and
                // re-sending the name while the suggest is already open.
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
                // This throws when the model is not a legal client or has no detailsUrl. The
                // toolbar entry for this action is enabled only when the URL is present.
                val path = (getState().clientModel as? Client.Legal)?.detailsUrl
                    ?: throw IllegalArgumentException("Required value was null.")
                publish(ClientCardStore.Label.OpenContractorInformationCard(path))
            }
            is ClientCardStore.Intent.SetContractorData -> {
                val state = getState()
                // Contractor data is accepted only while creating a legal client. The operation is
                // set before loading starts, so other intents are blocked until the load finishes.
                if (InteractionState.isCreatingState(state.interactionState) && state.clientModel is Client.Legal) {
                    dispatch(Message.SetOperation(ClientCardStore.Operation.LOADING_CONTRACTOR))
                    publish(label = ClientCardStore.Label.CloseContractorSelectionScreen)
                    executeAction(Action.LoadContent(intent.model.id, intent.model.clientType, LoadReason.INITIAL, intent.model))
                }
            }
            is ClientCardStore.Intent.EditFirstName -> updatePersonName(getState) { it.copy(firstName = intent.text) }
            is ClientCardStore.Intent.EditLastName -> updatePersonName(getState) { it.copy(lastName = intent.text) }
            is ClientCardStore.Intent.EditPatronymicName -> updatePersonName(getState) { it.copy(patronymic = intent.text) }
            is ClientCardStore.Intent.GoByTransitionType -> {
                val state = getState()
                val model = state.clientModel ?: return
                // A transition is refused with a warning while the edited name is empty. A missing
                // model, component or transition state ends the intent silently.
                if (state.editedClientName.isEmpty()) {
                    publish(
                        ClientCardStore.Label.ShowWarning(
                            Warning.TextRes(R.string.client_details_input_client_name)
                        )
                    )
                    return
                }
                val transitionComponent = transitionsCoordinator.getTransitionComponent(intent.type) ?: return
                val clientTransitionState = state.toTransitionState() ?: return
                val liveData = transitionComponent.createTransitionScreen(clientTransitionState)
                publish(ClientCardStore.Label.OpenTransitionScreen(liveData))
                // Only these four transition types send analytics.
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
                // This throws if the client model has not been loaded.
                val model = state.clientModel!!
                val isEdited = state.editedClientName
                // A non-blank edited name becomes the title, and the resource string moves to the
                // second line. Otherwise the resource string is the title and there is no second
                // line.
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
            ClientCardStore.Intent.OpenMoreContacts -> getState().clientModel?.id?.let { uuid ->
                publish(ClientCardStore.Label.OpenContactsScreen(uuid))
            }
            ClientCardStore.Intent.ShowResponsibleCard -> {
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

                // Each entry comes with its own enabling condition, built from the optional
                // feature providers, the allowed actions of the model and the loading state.
                val toolbarMenuItems = buildList {
                    addItem(
                        isEnabled = cardDependencies.contractorsCardFeatureProvider != null &&
                                (model as? Client.Legal)?.detailsUrl != null,
                        item = { showContractorCardAction }
                    )

                    addItem(
                        isEnabled = cardDependencies.recipientSelectionProvider != null &&
                                model != null &&
                                model.allowedAction?.contains(ClientAllowedAction.IS_RESPONSIBLE) == true,
                        item = { selectResponsibleAction(state = state) }
                    )

                    addItem(
                        isEnabled = model is Client.Person && model.allowedAction?.contains(
                            ClientAllowedAction.IS_PHOTO
                        ) == true,
                        item = { photoAction(state = state) }
                    )

                    // Copying the link is not offered while the client is still being created.
                    addItem(
                        isEnabled = !isCreating && clientLink != null,
                        item = { copyLinkAction }
                    )

                    addItem(
                        isEnabled = state.hasAccessToEdit &&
                                model != null &&
                                model.allowedAction?.contains(ClientAllowedAction.IS_DELETE) == true,
                        item = { deleteClientAction }
                    )

                    // Moving to a folder also requires that the client is fully loaded and that
                    // moving to a folder is allowed in the state.
                    addItem(
                        isEnabled = cardDependencies.clientsFoldersRegistryFeatureProvider != null &&
                                model != null &&
                                model.allowedAction?.contains(ClientAllowedAction.IS_MOVE) == true &&
                                state.canMoveClientToFolder &&
                                state.isClientLoaded,
                        item = { moveToFolderAction }
                    )

                    addItem(
                        isEnabled = state.isClientLoaded && model != null &&
                                model.allowedAction?.contains(ClientAllowedAction.IS_MARK_TAG) == true,
                        item = { markTagAction }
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
                // Without a loaded client, nothing happens. If loading the folders fails, the
                // error is shown and the selection screen is not opened.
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
                val id = getState().clientModel?.id ?: return
                // The card switches to edit mode before the photo is cleared locally. Removal on
                // the repository side runs asynchronously after that.
                dispatch(Message.ToEditMode)
                dispatch(Message.SetPhotoVariant(null))
                scope.launch {
                    removePersonPhoto(id)
                }
            }
            is ClientCardStore.Intent.UpdatePhoto -> {
                val item = intent.item
                if (item is SbisPickedItem.LocalFile) {
                    // A photo picked before the client model exists is held back instead of
                    // applied. Items that are not local files are ignored.
                    if (getState().clientModel == null) {
                        pendingPhotoItem = item
                    } else {
                        updatePhoto(item, getState)
                    }
                }
            }
            ClientCardStore.Intent.MarkTag -> {
                val state = getState()
                // This throws if the client model has not been loaded.
                val model = state.clientModel!!
                val isEdited = state.editedClientName
                // This uses the same title and second-line rule as the groups screen, with the tag
                // resource string.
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
                // This throws if the client model has not been loaded.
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
                        // Mapping happens inside the try block, so a mapping failure is shown to
                        // the user like a repository failure.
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
                dispatch(Message.SetOptionsModel(intent.model))
                syncTransitions(getState)
            }
            is ClientCardStore.Intent.UpdateRequisites -> {
                dispatch(Message.SetRequisites(intent.model))
                syncTransitions(getState)
            }
            ClientCardStore.Intent.ShareLink -> {
                val link = getState().clientModel?.link
                // This throws when the model or its link is null, unlike copying and opening in a
                // browser, which ignore a missing link.
                publish(ClientCardStore.Label.OpenShareLinkPanel(link!!))
            }
            is ClientCardStore.Intent.UpdateSuggestState -> {
                dispatch(Message.UpdateSuggestState(intent.isOpened))
            }
        }
    }

    private companion object
}
