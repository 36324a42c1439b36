/*
 * Drives the business trip destination screen as an MVIKotlin store. The injected destination
 * entity, period flag and anchor date seed the state unless the state keeper already holds a saved
 * one. ExecutorImpl turns each intent into one of three results: a message that replaces the
 * entity, a message that sets the address, or a label for navigation and date pickers. ReducerImpl
 * applies the messages to the state. AcceptChanges hands the current entity to the shared view
 * model's acceptDestination flow, which is how the edited destination leaves this screen.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.calendar.events.business_trip.data.BtAssigneeDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtContactDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.store.BusinessTripDestinationStore.Intent
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.store.BusinessTripDestinationStore.Label
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.store.BusinessTripDestinationStore.State
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.RepresentativeModel
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * The constructor values are only the starting point, because create() prefers any state restored
 * from the state keeper.
 */
internal class BusinessTripDestinationStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val entity: BtDestinationDtoUi,
    private val isSelectedPeriod: Boolean,
    private val anchorDate: Date?,
    private val sharedViewModel: BusinessTripSharedViewModel
) {

    sealed interface Action

    /**
     * EntityChanged carries the whole new entity, so the executor computes every derived field
     * before dispatching and the reducer only swaps it in.
     */
    sealed interface Message {
        data class EntityChanged(val entity: BtDestinationDtoUi) : Message
        data class AddressChanged(val addressModel: AddressModel?) : Message
    }

    fun create(stateKeeper: StateKeeper): BusinessTripDestinationStore {
        // The same key is used to consume the saved state and to register the saver, so a restored
        // store reads back what it last wrote.
        val stateKey = State::class.toString()
        val initialState = State(
            entity = entity,
            isSelectedPeriod = isSelectedPeriod,
            anchorDate = anchorDate?.let { Utils.TimeUtils.toCalendar(it) }
        )
        // The state saved in the state keeper takes priority over the initial one
        val store = AndroidStoreFactory(storeFactory).create<Intent, Action, Message, State, Label>(
            name = "BusinessTripDestination2Store",
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, State::class) ?: initialState,
            bootstrapper = SimpleBootstrapper(),
            executorFactory = { ExecutorImpl(sharedViewModel) },
            reducer = ReducerImpl
        ).apply {
            // The saver lambda reads the store's state when saving happens, not when it is
            // registered, so the latest edits are the ones kept.
            stateKeeper.register(stateKey) { state }
        }
        // Delegating to the built store lets callers hold the screen-specific
        // BusinessTripDestinationStore type while every call goes to the MVIKotlin store.
        return object : BusinessTripDestinationStore, Store<Intent, State, Label> by store {}
    }

    class ExecutorImpl(
        private val sharedViewModel: BusinessTripSharedViewModel
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * Each branch calls getState() afresh, and dispatch updates the state through the reducer
         * before later reads in the same branch.
         */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.ChangeClientFromList -> {
                    val client = intent.client
                    val oldCounterpartyId = getState().entity.counterpartyId

                    // Picking a different client clears contacts and assignees, because
                    // createContactsList(emptySet()) returns two empty lists. Re-picking the same
                    // client keeps them. For example, with counterpartyId 5 and a client
                    // originalId of 5, the existing lists stay.
                    val (contacts, assignees) = when {
                        client.originalId != oldCounterpartyId -> createContactsList(emptySet())
                        else -> getState().entity.contacts to getState().entity.assignees
                    }

                    val name = client.name
                    // The address falls back from the actual address to the legal address, and to
                    // an empty string when the client has neither.
                    val destinationName = client.actualAddress ?: client.legalAddress ?: ""

                    // Choosing a listed client clears the free-form counterparty. The address
                    // model is rebuilt from the default with only its label set to the chosen
                    // address.
                    dispatch(
                        Message.EntityChanged(
                            getState().entity.copy(
                                address = destinationName,
                                counterpartyId = client.originalId,
                                counterpartyUuid = client.uuid,
                                counterpartyName = name,
                                counterpartyFreeForm = null,
                                assignees = assignees,
                                contacts = contacts,
                                addressModel = AddressModel.default().copy(label = destinationName)
                            )
                        )
                    )
                }

                is Intent.ChangeCounterpartyFreeFormValue -> dispatch(
                    Message.EntityChanged(
                        getState().entity.copy(
                            counterpartyId = null,
                            counterpartyUuid = null,
                            counterpartyName = null,
                            counterpartyFreeForm = intent.counterpartyFreeForm,
                            contacts = emptyList(),
                            assignees = emptyList()
                        )
                    )
                )

                is Intent.NavigateClientsListScreen ->
                    publish(Label.NavigateClientsListScreen)

                is Intent.ShowArrivalDatePicker -> {
                    // The entity's month is 1-based and Calendar's is 0-based, hence the minus
                    // one: monthOfYear 3 becomes Calendar month 2. Only year, month and day are
                    // set, so the time of day stays at the current time. With no arrival date the
                    // picker gets null.
                    val calendar = getState().entity.arrivalDate?.let { dateUi ->
                        Calendar.getInstance().apply {
                            set(dateUi.year, dateUi.monthOfYear - 1, dateUi.dayOfMonth)
                        }
                    }
                    // Each picker is given its own result key, so its result can be told apart
                    // from the other picker's.
                    publish(
                        Label.ShowArrivalDatePicker(
                            anchorDate = getState().anchorDate,
                            currentDate = calendar,
                            resultKey = "arrivalDatePickerResultKey"
                        )
                    )
                }

                is Intent.ShowDepartureDatePicker -> {
                    // This uses the same 1-based to 0-based month conversion as the arrival
                    // picker, but applied to the departure date.
                    val calendar = getState().entity.departureDate?.let { dateUi ->
                        Calendar.getInstance().apply {
                            set(dateUi.year, dateUi.monthOfYear - 1, dateUi.dayOfMonth)
                        }
                    }
                    publish(
                        Label.ShowDepartureDatePicker(
                            anchorDate = getState().anchorDate,
                            currentDate = calendar,
                            resultKey = "departureDatePickerResultKey"
                        )
                    )
                }

                is Intent.ChangeArrivalDate -> {
                    // Only arrivalDate is replaced. Nothing here compares it with the departure
                    // date.
                    dispatch(
                        Message.EntityChanged(getState().entity.copy(arrivalDate = intent.arrivalDate))
                    )
                }

                is Intent.ChangeDepartureDate -> {
                    dispatch(
                        Message.EntityChanged(getState().entity.copy(departureDate = intent.departureDate))
                    )
                }

                is Intent.ChangeAddress ->
                    dispatch(Message.AddressChanged(addressModel = intent.addressModel))

                is Intent.NavigateContactsSelectionScreen -> {
                    // No label is published when counterpartyUuid is null, as after free-form
                    // entry. The already-selected ids merge contact and assignee ids, converted to
                    // Int. Building a set drops an id that appears in both lists.
                    getState().entity.counterpartyUuid?.let { counterpartyUuid ->
                        publish(
                            Label.NavigateContactsSelectionScreen(
                                contractorUUID = counterpartyUuid,
                                selectedContactsPks = (
                                    getState().entity.contacts.map { it.id } +
                                        getState().entity.assignees.map { it.id }
                                    )
                                    .map { it.toInt() }
                                    .toSet()
                            )
                        )
                    }
                }

                is Intent.ChangeContacts -> {
                    // The new selection replaces both lists entirely instead of merging with the
                    // previous contacts and assignees.
                    val (contacts, assignees) = createContactsList(intent.contacts)

                    dispatch(
                        Message.EntityChanged(
                            getState().entity.copy(
                                contacts = contacts,
                                assignees = assignees
                            )
                        )
                    )
                }

                BusinessTripDestinationStore.Intent.AcceptChanges -> {
                    // emit suspends, so it runs in the executor's coroutine scope, and the entity
                    // is read inside that coroutine.
                    scope.launch {
                        sharedViewModel.acceptDestination.emit(getState().entity)
                    }
                }
            }
        }

        /**
         * The selection is split by runtime type. Contact items become contacts,
         * RepresentativeModel items become assignees, and any other item is dropped. An empty set
         * yields two empty lists.
         */
        private fun createContactsList(
            resultContacts: Set<ContactItem>
        ): Pair<List<BtContactDtoUi>, List<BtAssigneeDtoUi>> {
            val contactList = resultContacts.filterIsInstance<Contact>()
                .map { contact -> mapContactDataToBtModel(contact) }
            // A missing pk becomes 0, several fields are filled with empty strings, and each
            // representative's own contact data is mapped the same way as plain contacts.
            val assigneesList = resultContacts.filterIsInstance<RepresentativeModel>()
                .map { participant ->
                    BtAssigneeDtoUi(
                        participant.pk?.toLong() ?: 0L,
                        "",
                        participant.position,
                        participant.fullName,
                        "",
                        "",
                        "",
                        participant.contactData.map { contact ->
                            mapContactDataToBtModel(contact)
                        }
                    )
                }
            return contactList to assigneesList
        }

        /**
         * A missing originalId maps to 0 and a missing comment to an empty string. The type is
         * the enum ordinal, so reordering the contact type enum changes the stored types.
         */
        private fun mapContactDataToBtModel(contact: Contact) =
            BtContactDtoUi(
                id = contact.originalId?.toLong() ?: 0L,
                type = contact.type.ordinal,
                value = contact.value,
                comment = contact.comment ?: ""
            )
    }

    /**
     * AddressChanged sets both the address text and the model together. A null model leaves an
     * empty address and a null addressModel, so the two fields never disagree.
     */
    object ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.EntityChanged -> copy(entity = msg.entity)
            is Message.AddressChanged -> copy(
                entity = entity.copy(
                    address = msg.addressModel?.label ?: "",
                    addressModel = msg.addressModel
                )
            )
        }
    }
}
