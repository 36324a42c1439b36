/*
 * Builds the MVIKotlin store behind a contacts and representatives list screen. create() assembles
 * the initial state from the selection mode, restores any saved state from the StateKeeper, and
 * starts a bootstrapper that sends Init and then ObserveNetworkState to ExecutorImpl. The executor
 * loads the owning client, permissions and preselected contacts. It turns intents into Messages,
 * which ReducerImpl folds into State, or into Labels published to the UI. Edits and deletes run in
 * coroutines that publish RefreshList on success or ShowWarning on failure. The executor rereads
 * State through getState after dispatching, so the order of dispatches decides what later steps
 * see.
 */
package ru.gardetra.sbis.clients_contact_list.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

import ru.gardetra.sbis.ClientsAccessMode
import ru.gardetra.sbis.ClientsAccessMode.Companion.isCanWrite
import ru.gardetra.sbis.clients_contact_list.data.OwnerId
import ru.gardetra.sbis.clients_contact_list.data.SelectionType
import ru.gardetra.sbis.clients_contact_list.domain.ClientContactFilterFactory
import ru.gardetra.sbis.clients_contact_list.domain.PreloadContactsUseCase
import ru.gardetra.sbis.clients_contact_list.domain.SelectionContactsResultManagerImpl
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactSelectionMode
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.asOwnerType
import ru.gardetra.sbis.clients_datasource.domain.clients.ClientsPermissionProvider
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactDataEditor
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsPermissionProvider
import ru.gardetra.sbis.clients_datasource.domain.contacts.ContactsReader
import ru.gardetra.sbis.clients_datasource.domain.contacts.RepresentativeEditor
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.OwnerKey.Companion.isLegalClient
import ru.gardetra.sbis.clients_feature.data.OwnerType
import ru.gardetra.sbis.clients_feature.data.RepresentativeModel
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crm.generated.ClientBaseModel
import ru.gardetra.sbis.crm.generated.ClientContactFilter
import ru.gardetra.sbis.crm.generated.ClientReadByUuidFilter
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel

import timber.log.Timber

/**
 * Фабрика [ContactsStore] с логикой загрузки, выбора и управления контактами/представителями.
 */
internal class ContactsStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val clientServiceRepository: ClientServiceRepository,
    private val contactsPermissionProvider: ContactsPermissionProvider,
    private val contactsReader: ContactsReader,
    private val contactDataEditor: ContactDataEditor,
    private val representativeEditor: RepresentativeEditor,
    private val clientsPermissionProvider: ClientsPermissionProvider,
    private val resultManager: SelectionContactsResultManagerImpl,
    private val networkUtils: NetworkUtils,
) {


    /**
     * STORE_NAME is the name the store is registered under in the StoreFactory.
     */
    private companion object {
        private const val STORE_NAME = "ContactsStore"

        /** Количество пропускаемых значений сетевого состояния (текущее значение). */
        private const val SKIP_CURRENT_NETWORK_STATE = 1L
    }

    /**
     * Создаёт контактный Store, сохраняющий своё состояние в [stateKeeper].
     */
    fun create(
        stateKeeper: StateKeeper,
        selectionMode: ContactSelectionMode,
        filterConfig: ContactFilterConfig,
        accessMode: ClientsAccessMode,
        isAvailableRepresentativeCard: Boolean,
    ): ContactsStore {
        // Used only when the StateKeeper holds no saved state. The apply button is forced visible
        // only in Multi mode with canSelectNothing set, because only then is an empty selection a
        // valid result.
        val initialState = ContactsStore.State(
            selectionType = selectionMode.toSelectionType(),
            isApplyButtonAlwaysVisible = selectionMode is ContactSelectionMode.Multi &&
                    selectionMode.canSelectNothing,
            isAvailableRepresentativeCard = isAvailableRepresentativeCard,
        )

        // The same key is used for consume and register, so state saved under it is restored when
        // the screen is recreated.
        val stateKey = ContactsStore.State::class.toString()
        // With autoInit true the bootstrapper runs at creation, dispatching Init before
        // ObserveNetworkState. The executor factory passes the create() arguments to each executor
        // it builds.
        val store = storeFactory.create(
            name = STORE_NAME,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, ContactsStore.State::class) ?: initialState,
            bootstrapper = SimpleBootstrapper(Action.Init, Action.ObserveNetworkState),
            executorFactory = {
                ExecutorImpl(
                    selectionMode = selectionMode,
                    filterConfig = filterConfig,
                    accessMode = accessMode,
                )
            },
            reducer = ReducerImpl,
        )
        // The lambda is evaluated when state is saved, so it captures whatever the store holds at
        // that moment, not the initial state.
        stateKeeper.register(stateKey) { store.state }

        // The anonymous object delegates every Store member to the created store and only adds the
        // ContactsStore type.
        return object :
            ContactsStore,
            Store<ContactsStore.Intent, ContactsStore.State, ContactsStore.Label> by store {}
    }

    /** Текст элемента для действия «Копировать». */
    private fun ContactItem.toCopyText(): String = when (this) {
        is Contact -> listOfNotNull(value, comment)
            .filter { it.isNotEmpty() }
            .joinToString()

        is RepresentativeModel -> listOf(
            fullName,
            position,
            comment,
        ).plus(contactData.map(Contact::value))
            .filterNot { it.isBlank() }
            .joinToString()
    }

    /**
     * Multi maps to MULTI_SELECTION whatever its canSelectNothing or preselection values are.
     */
    private fun ContactSelectionMode.toSelectionType(): SelectionType = when (this) {
        ContactSelectionMode.None -> SelectionType.NONE
        ContactSelectionMode.Single -> SelectionType.SINGLE_SELECTION
        is ContactSelectionMode.Multi -> SelectionType.MULTI_SELECTION
    }

    /**
     * Убирает [contact] из списка, если элемент с таким же id уже выбран, иначе добавляет его.
     */
    private fun List<ContactItem>.toggle(contact: ContactItem): List<ContactItem> {
        // Matches by id, not by equality. Toggling an item with id 2 on [a(1), b(2)] yields [a].
        // Toggling one with id 3 yields [a, b, c(3)], appended at the end. Every entry sharing the
        // id is removed together.
        val isSelected = any { it.id == contact.id }
        return if (isSelected) {
            filter { it.id != contact.id }
        } else {
            this + contact
        }
    }

    /** Внутренние Action бутстраппера. */
    sealed interface Action {
        /**
         * Sent once by the bootstrapper. It leads to loadScreenData, which can also be reached
         * again from onNetworkAvailable.
         */
        data object Init : Action
        /**
         * Starts the network subscription, which lives in the executor's coroutine scope.
         */
        data object ObserveNetworkState : Action
    }

    /**
     * Executor контактного Store.
     */
    internal inner class ExecutorImpl(
        private val selectionMode: ContactSelectionMode,
        private val filterConfig: ContactFilterConfig,
        private val accessMode: ClientsAccessMode,
    ) : CoroutineExecutor<ContactsStore.Intent, Action, ContactsStore.State, Message, ContactsStore.Label>() {

        /**
         * Contacts and All both key on the client id. Representatives keys on the representative
         * id, which later lets resolveOwnerKey skip the client request.
         */
        private val ownerId: OwnerId = when (filterConfig) {
            is ContactFilterConfig.Contacts -> OwnerId.Client(filterConfig.clientId)
            is ContactFilterConfig.All -> OwnerId.Client(filterConfig.clientId)
            is ContactFilterConfig.Representatives ->
                OwnerId.Representative(filterConfig.representativeId)
        }

        /**
         * Preselected UUIDs and pks come only from Multi mode; every other mode passes empty
         * lists. The available contact types are deduplicated into a set.
         */
        private val preloadContacts = PreloadContactsUseCase(
            contactsReader = contactsReader,
            preselectedContactUUIDs = (selectionMode as? ContactSelectionMode.Multi)
                ?.preselectedContactUUIDs.orEmpty(),
            preselectedContactPks = (selectionMode as? ContactSelectionMode.Multi)
                ?.preselectedContactPks.orEmpty(),
            availableTypes = filterConfig.availableContactTypes.toSet(),
        )

        /**
         * Each bootstrap action maps to one handler. Both handlers take getState so they can read
         * fresh state after their own dispatches.
         */
        override fun executeAction(action: Action, getState: () -> ContactsStore.State) {
            when (action) {
                Action.Init -> loadScreenData(getState)
                Action.ObserveNetworkState -> observeNetworkState(getState)
            }
        }

        /**
         * Each intent either changes state through dispatch, publishes a Label, or launches a
         * coroutine for editor calls.
         */
        override fun executeIntent(intent: ContactsStore.Intent, getState: () -> ContactsStore.State) {
            when (intent) {
                is ContactsStore.Intent.SearchQueryChanged -> {
                    // The query is reduced first, so the getState() used for the filter on the
                    // next line already contains it.
                    dispatch(Message.SearchQueryUpdated(intent.query))
                    dispatch(Message.FilterUpdated(createFilter(getState())))
                }

                is ContactsStore.Intent.ContactBlockClicked ->
                    selectContact(intent.contact, getState)

                // The selection is taken from the state at the moment of the intent and handed to
                // the result manager as is.
                ContactsStore.Intent.ApplySelection -> applySelection(getState())

                ContactsStore.Intent.ClearSelection -> {
                    // Clearing is ignored in NONE and SINGLE_SELECTION modes.
                    if (getState().selectionType == SelectionType.MULTI_SELECTION) {
                        dispatch(Message.SelectionUpdated(emptyList()))
                    }
                }

                is ContactsStore.Intent.ContactUpdated ->
                    scope.launch {
                        // The contact is mapped through ContactsMapper before the update. On
                        // success the UI is asked to reload the list, and any thrown error becomes
                        // a warning label.
                        runCatching { contactDataEditor.updateContact(ContactsMapper.mapContact(intent.contact)) }
                            .onSuccess { publish(ContactsStore.Label.RefreshList) }
                            .onFailure(::showError)
                    }

                is ContactsStore.Intent.DeleteRequested ->
                    scope.launch {
                        // Deletion uses the contact editor for a Contact and the representative
                        // editor for a RepresentativeModel, with the item id in both cases.
                        runCatching {
                            when (val item = intent.item) {
                                is Contact -> contactDataEditor.deleteContact(item.id)
                                is RepresentativeModel -> representativeEditor.deleteRepresentative(item.id)
                            }
                        }
                            .onSuccess { publish(ContactsStore.Label.RefreshList) }
                            .onFailure(::showError)
                    }

                is ContactsStore.Intent.CopyRequested ->
                    publish(ContactsStore.Label.CopyToClipboard(intent.item.toCopyText()))

                is ContactsStore.Intent.EditRequested -> when (val item = intent.item) {
                    is Contact -> publish(ContactsStore.Label.OpenEditContactDialog(item))
                    is RepresentativeModel ->
                        publish(ContactsStore.Label.OpenEditRepresentativeCard(item))
                }

                is ContactsStore.Intent.CreateContactRequested ->
                    getState().ownerKey?.let {
                        // Nothing is published until the owner is loaded; before that the intent
                        // is dropped without feedback.
                        publish(
                            ContactsStore.Label.OpenCreateContactDialog(
                                it,
                                intent.type,
                            ),
                        )
                    }

                // Like contact creation, this needs a loaded ownerKey and is otherwise ignored.
                ContactsStore.Intent.CreateRepresentativeRequested ->
                    getState().ownerKey?.let {
                        publish(ContactsStore.Label.OpenCreateRepresentativeCard(it))
                    }

                // The menu offers representative creation only for a legal client when
                // representative cards are enabled. Example: a legal client with
                // isAvailableRepresentativeCard false gets false. Without an owner, no menu is
                // opened.
                ContactsStore.Intent.AddContactButtonClicked ->
                    getState().let { state ->
                        state.ownerKey?.let { owner ->
                            val shouldShowCreateRepresentative =
                                owner.isLegalClient && state.isAvailableRepresentativeCard
                            publish(
                                ContactsStore.Label.OpenAddingContactsMenu(
                                    shouldShowCreateRepresentative,
                                ),
                            )
                        }
                    }

                is ContactsStore.Intent.StubVisibilityChanged ->
                    dispatch(Message.StubVisibilityUpdated(intent.isVisible))

                is ContactsStore.Intent.StubTypeChanged ->
                    dispatch(Message.StubTypeUpdated(intent.type))

                // An explicit network signal from the UI takes the same path as a reconnect
                // observed by observeNetworkState.
                ContactsStore.Intent.NetworkAvailable -> onNetworkAvailable(getState)

                // The screen is closed by the UI through the CloseScreen label.
                ContactsStore.Intent.NavigateBack ->
                    publish(ContactsStore.Label.CloseScreen)
            }
        }

        /**
         * Click handling depends on the selection type stored in state, not on the constructor's
         * selectionMode, so a restored state's type wins.
         */
        private fun selectContact(
            contact: ContactItem,
            getState: () -> ContactsStore.State,
        ) {
            when (getState().selectionType) {
                // In NONE mode clicks do not change the selection.
                SelectionType.NONE -> Unit
                // Single mode replaces the selection with the clicked item and applies it at once.
                // The state is read again after dispatch so the new one-item list is what gets
                // applied.
                SelectionType.SINGLE_SELECTION -> {
                    dispatch(Message.SelectionUpdated(listOf(contact)))
                    applySelection(getState())
                }

                // Multi mode toggles the item by id against the current selection and applies
                // nothing until ApplySelection.
                SelectionType.MULTI_SELECTION -> {
                    dispatch(
                        Message.SelectionUpdated(
                            getState().selectedContacts.toggle(contact),
                        ),
                    )
                }
            }
        }

        /**
         * The result manager call suspends, so it runs in the executor scope, which cancels it if
         * the store is disposed first.
         */
        private fun applySelection(state: ContactsStore.State) {
            scope.launch {
                resultManager.onContactsSelected(state.selectedContacts)
            }
        }

        /**
         * Before the owner is loaded, a CONTRACTOR key built from ownerId is used so a filter can
         * still be created. The current search query is passed to the factory's create.
         */
        private fun createFilter(state: ContactsStore.State): ClientContactFilter =
            ClientContactFilterFactory(
                state.ownerKey
                    ?: OwnerKey(ownerId.id, OwnerType.CONTRACTOR),
                filterConfig,
            ).create(state.searchQuery)

        /**
         * Runs the load steps in a fixed order. Any exception stops the remaining steps and
         * becomes a warning, while messages already dispatched stay in state.
         */
        private fun loadScreenData(getState: () -> ContactsStore.State) {
            scope.launch {
                try {
                    // Only client owners need a network read. For representatives, client stays
                    // null.
                    val client = if (ownerId is OwnerId.Client) readClientById(ownerId.id) else null
                    val ownerKey = resolveOwnerKey(client)
                    // May dispatch a null ownerKey when no client was found, which leaves the
                    // screen eligible for a reload in onNetworkAvailable.
                    dispatch(Message.OwnerLoaded(ownerKey, client?.name))
                    // Without an owner, contact editing is denied. Otherwise the provider decides
                    // based on whether the owner is a legal client.
                    dispatch(
                        Message.EditContactsAccessUpdated(
                            ownerKey?.let { contactsPermissionProvider.canEditContacts(it.isLegalClient) } ?: false
                        ),
                    )
                    // The contractor access level is fetched separately from the owner.
                    val accessLevel = clientsPermissionProvider.contractorAccess()
                    // Editing needs both a writable access mode and a level above READ. With level
                    // READ, canEdit is false even in write mode.
                    dispatch(Message.AccessUpdated(accessLevel, accessMode.isCanWrite() && accessLevel > PermissionLevel.READ))
                    // Preloading needs an owner key for the contact request and is skipped when
                    // none was resolved.
                    if (ownerKey != null) {
                        preloadSelection(ownerKey, getState().selectedContacts)
                    }
                    // The filter is built last so it uses the ownerKey and selection just reduced,
                    // not the CONTRACTOR fallback.
                    dispatch(Message.FilterUpdated(createFilter(getState())))
                } catch (t: Throwable) {
                    // Logs the failure and shows its message as a warning.
                    showError(t)
                }
            }
        }

        /**
         * Следит за состоянием сети, пропуская текущее значение, и реагирует на появление соединения.
         */
        private fun observeNetworkState(getState: () -> ContactsStore.State) {
            // skip drops the first emission, the current network state, so only later changes are
            // handled. Only true values act, and collection lasts as long as the executor scope.
            scope.launch {
                networkUtils.networkStateObservable()
                    .skip(SKIP_CURRENT_NETWORK_STATE)
                    .asFlow()
                    .collect { isConnected ->
                        if (isConnected) {
                            onNetworkAvailable(getState)
                        }
                    }
            }
        }

        /**
         * Загружает данные экрана, если владелец ещё не определён, иначе обновляет список.
         */
        private fun onNetworkAvailable(getState: () -> ContactsStore.State) {
            // A null ownerKey means the first load failed or found no client, so everything is
            // loaded again. Otherwise the UI only reloads the list.
            if (getState().ownerKey == null) {
                loadScreenData(getState)
            } else {
                publish(ContactsStore.Label.RefreshList)
            }
        }

        /**
         * Подгружает предвыбранные контакты для множественного выбора, если выбор ещё пуст.
         */
        private suspend fun preloadSelection(ownerKey: OwnerKey, currentSelection: List<ContactItem>) {
            // Returns early outside Multi mode or when a selection already exists, for example one
            // restored from the StateKeeper, so a restored selection is not overwritten.
            if (selectionMode !is ContactSelectionMode.Multi || currentSelection.isNotEmpty()) return
            // The use case is invoked as a function and its result converted to a list.
            // SelectionPreloaded also records these ids as the initial selection.
            dispatch(Message.SelectionPreloaded(preloadContacts(ownerKey).toList()))
        }

        /**
         * Requests a single client by UUID and returns the first result, or null when the response
         * is empty.
         */
        private suspend fun readClientById(clientId: UUID): ClientBaseModel? {
            val result = clientServiceRepository.readClientsByUuids(
                ClientReadByUuidFilter().apply { uuids = arrayListOf(clientId) },
            )
            return result.firstOrNull()
        }

        /**
         * A client owner yields null when the client was not read. A representative always yields
         * a key with a null first argument and type ASSIGNEE.
         */
        private fun resolveOwnerKey(client: ClientBaseModel?): OwnerKey? = when (ownerId) {
            is OwnerId.Client -> client?.let {
                OwnerKey(
                    it.crmPk,
                    it.id,
                    it.type.asOwnerType(),
                )
            }

            is OwnerId.Representative -> OwnerKey(
                null,
                ownerId.id,
                OwnerType.ASSIGNEE,
            )
        }

        /**
         * Logs the throwable, then shows its localized message, falling back to message and then
         * to empty text.
         */
        private fun showError(throwable: Throwable) {
            Timber.e(throwable)
            val message = throwable.localizedMessage ?: throwable.message.orEmpty()
            val label = ContactsStore.Label.ShowWarning(
                Warning.Text(message),
            )
            publish(label)
        }
    }

    /** Внутренние сообщения редьюсера для изменения состояния контакта. */
    internal sealed interface Message {
        /**
         * The client name is null for representative owners, because no client is read for them.
         */
        data class OwnerLoaded(val ownerKey: OwnerKey?, val clientName: String?) : Message
        data class AccessUpdated(val level: PermissionLevel, val canEdit: Boolean) : Message
        /** Право редактирования контактов. */
        data class EditContactsAccessUpdated(val isAllowed: Boolean) : Message
        data class SearchQueryUpdated(val query: String?) : Message
        data class SelectionUpdated(val contacts: List<ContactItem>) : Message
        /**
         * Unlike SelectionUpdated, this message also sets initialSelectedIds to the preloaded ids,
         * kept in their original order.
         */
        data class SelectionPreloaded(val contacts: List<ContactItem>) : Message
        data class StubVisibilityUpdated(val isVisible: Boolean) : Message
        data class StubTypeUpdated(val type: StubType) : Message
        data class FilterUpdated(val filter: ClientContactFilter) : Message
    }

    /** Редьюсер состояния [ContactsStore]. */
    object ReducerImpl : Reducer<ContactsStore.State, Message> {
        /**
         * Each message replaces one or two fields through copy and does no other work, so every
         * side effect stays in the executor.
         */
        override fun ContactsStore.State.reduce(msg: Message): ContactsStore.State = when (msg) {
            is Message.OwnerLoaded -> copy(ownerKey = msg.ownerKey, clientName = msg.clientName)
            is Message.AccessUpdated -> copy(
                accessLevel = msg.level,
                canEdit = msg.canEdit,
            )
            is Message.EditContactsAccessUpdated -> copy(
                canEditContacts = msg.isAllowed,
            )
            is Message.SearchQueryUpdated -> copy(searchQuery = msg.query)
            is Message.SelectionUpdated -> copy(
                selectedContacts = msg.contacts,
            )
            is Message.SelectionPreloaded -> copy(
                selectedContacts = msg.contacts,
                initialSelectedIds = msg.contacts.mapTo(LinkedHashSet()) { it.id },
            )
            is Message.StubVisibilityUpdated -> copy(isStubVisible = msg.isVisible)
            is Message.StubTypeUpdated -> copy(stubType = msg.type)
            is Message.FilterUpdated -> copy(listFilter = msg.filter)
        }
    }
}
