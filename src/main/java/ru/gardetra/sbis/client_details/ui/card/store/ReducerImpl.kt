/*
 * An MVIKotlin reducer that maps each Message to a new client card State. Most field messages go
 * through the private edit helper, which writes one typed ClientField into the draft and does
 * nothing while the draft is null. ContentLoaded merges loaded content into the state, keeping an
 * in-progress draft only for the same client in a changeable interaction state. StartClientLoading
 * builds a fresh State, while ApplyContractorSuggestion, SetOptionsModel and SetRequisites throw
 * if the draft or client kind does not fit.
 */
package ru.gardetra.sbis.client_details.ui.card.store

import com.arkivanov.mvikotlin.core.store.Reducer

import ru.gardetra.sbis.client_details.ui.card.model.ClientBase
import ru.gardetra.sbis.client_details.ui.card.model.ClientDraft
import ru.gardetra.sbis.client_details.ui.card.model.ClientField
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStore.State
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.canEdit
import ru.gardetra.sbis.clients_decl.data.RequisitesModel
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_feature.data.ClientName

internal object ReducerImpl : Reducer<ClientCardStore.State, Message> {

    /**
     * Every branch returns a copy of the receiver State except StartClientLoading, which builds a
     * new State from a few carried-over fields.
     */
    override fun State.reduce(msg: Message): State = when (msg) {
        is Message.ClientEditSuccess -> copy(
            draft = msg.client?.let { ClientDraft(ClientBase(it, this.responsible)) },
            interactionState = InteractionState.VIEWING,
            targetClient = msg.client?.let {
                // A null client from the edit result clears the draft but leaves targetClient
                // unchanged. A non-null one switches the screen to view mode for that client's id
                // and type.
                ClientScreenMode.View(it.id,
                    type = it.type)
            }
                ?: this.targetClient,
        )
        // Int.MAX_VALUE removes the line limit, so the whole comment is shown.
        Message.ExpandComment -> copy(maxLinesComment = Int.MAX_VALUE)
        is Message.ContentLoaded -> {
            val new = ClientBase(msg.content.client, msg.content.responsible)
            // The current draft is kept only if it belongs to the same client id and
            // interactionState is changeable, so unsaved edits survive a reload. In any other case
            // it is dropped.
            val prev = draft?.let { if (it.base.client.id == msg.content.client.id && InteractionState.isChangeableState(interactionState)) it else null }
            // rebase can return null. In that case the draft restarts from the loaded data and
            // local edits are lost.
            val newDraft = if (prev == null) ClientDraft(new) else prev.rebase(new) ?: ClientDraft(new)
            // Null tags, contacts or folders in the content keep the current values instead of
            // clearing them. Edit access is read from the loaded client's access flags.
            copy(
                draft = newDraft,
                groups = msg.content.tags ?: this.groups,
                contacts = msg.content.contacts ?: contacts,
                folders = msg.content.folders ?: this.folders,
                initializationState = ClientCardStore.CardInitializationState.Initialized,
                hasAccessToEdit = msg.content.client.accessFlags.canEdit()
            )
        }
        // Initialization ends with no draft, so any edit-based message leaves the state unchanged
        // until a draft appears.
        Message.Empty -> copy(
            draft = null,
            initializationState = ClientCardStore.CardInitializationState.Initialized)
        is Message.Initialized -> copy(
            draft = ClientDraft(ClientBase(msg.client, responsible)),
            contacts = msg.contacts,
            initializationState = ClientCardStore.CardInitializationState.Initialized,
        )
        is Message.SetPhotoVariant -> edit(ClientField.Photo, msg.photoVariant)
        is Message.SetGender -> edit(ClientField.Gender, msg.gender)
        is Message.UpdateClientName -> edit(ClientField.Name, msg.name)
        is Message.SetBirthDateText -> edit(ClientField.BirthDateText, msg.text)
        is Message.SetCommentText -> edit(ClientField.Comment, msg.text)
        is Message.UpdateAddresses -> edit(ClientField.Addresses, msg.addresses)
        is Message.UpdateResponsible -> edit(ClientField.Responsible, msg.model)
        is Message.UpdateInitializationState -> copy(initializationState = msg.state)
        is Message.UpdateTransitions -> copy(transitions = msg.transitions)
        is Message.SetClientsRootFolderId -> copy(registryRootFolderId = msg.clientsRootFolderId)
        is Message.SetOperation -> copy(
            isSuggestOpened = if (msg.operation == ClientCardStore.Operation.LOADING_CONTRACTOR) false else isSuggestOpened,
            operation = msg.operation
        )
        is Message.ToEditMode -> copy(interactionState = if (InteractionState.isCreatingState(interactionState)) interactionState else InteractionState.EDIT)
        is Message.RollbackChanges -> copy(interactionState = InteractionState.VIEWING, draft = draft?.rollback())
        // Загрузка нового клиента начинает состояние заново, сохраняя только корневую папку и переходы
        is Message.StartClientLoading -> State(
            registryRootFolderId = registryRootFolderId,
            transitionModel = transitionModel,
            interactionState = msg.client.interactionState,
            targetClient = msg.client
        )
        is Message.SetContacts -> copy(contacts = msg.contacts)
        is Message.SetPermissions -> copy(
            canMoveClientToFolder = msg.canMoveClientToFolder,
            canEditContacts = msg.canEditContacts
        )
        is Message.ApplyContractorSuggestion -> {
            val new = msg.suggestion
            // Applying a suggestion with no draft throws IllegalArgumentException.
            val currentDraft = requireNotNull(draft)
            val currentName = currentDraft[ClientField.Name]
            // A Fio name takes last, first and patronymic from the suggestion only if the
            // suggestion is also a Fio, and otherwise stays as it is. A plain Name is replaced by
            // the suggestion's fullName.
            val name = when (currentName) {
                is ClientName.Fio -> (new.name as? ClientName.Fio)?.let {
                    currentName.copy(
                        last = it.last,
                        first = it.first,
                        patronymic = it.patronymic,
                    )
                } ?: currentName
                is ClientName.Name -> ClientName.Name(new.name.fullName)
            }
            // The suggestion supplies inn, kpp and address, while the current legalAddress is kept
            // (null when there are no requisites yet). The result then passes through
            // RequisitesModel.trim.
            val requisites = RequisitesModel.trim(currentDraft[ClientField.Requisites].let { legal ->
                RequisitesModel(
                    new.inn,
                    new.kpp,
                    legal?.legalAddress,
                    new.address,
                )
            })
            // Both edits apply to the same draft in one state update, and the suggest list is
            // closed.
            copy(
                draft = currentDraft.edit(ClientField.Name, name)
                    .edit(ClientField.Requisites, requisites),
                isSuggestOpened = false
            )
        }
        is Message.UpdateSuggestState -> copy(isSuggestOpened = msg.isOpened)
        is Message.SetOptionsModel -> {
            val currentClient = clientModel
            // check throws IllegalStateException if clientModel is not a Client.Person. Otherwise
            // both personal data and additional field values are written into the draft.
            check(currentClient is Client.Person) { "Недоступное для юр. лица действие, ошибка в отображении перехода на экран параметры!" }
            edit(ClientField.PersonalData, msg.model.personalData)
                .edit(ClientField.AdditionalFieldsValues, msg.model.additionalFieldsValues)
        }
        is Message.SetRequisites -> {
            val currentClient = clientModel
            // check throws IllegalStateException unless clientModel is a Client.Legal.
            check(currentClient is Client.Legal) { "Недоступное для физ. лица действие, ошибка в отображении перехода на экран реквизиты!" }
            edit(ClientField.Requisites, msg.model)
        }
    }

    /**
     * The type parameter ties value to the field's declared type. With a null draft, the returned
     * state still has a null draft.
     */
    private fun <T> State.edit(field: ClientField<T>, value: T): State =
        copy(draft = draft?.edit(field, value))
}
