/*
 * Builds an MVIKotlin store for creating a representative of one client. The initial state holds
 * the client id, an empty full name, a default info model and one phone and one email contact
 * field. The executor handles each intent in one of two ways: it dispatches a message that the
 * reducer turns into a copied state, or it writes the name or birthday straight into the current
 * state object. Saving checks connectivity and the name first. It then creates the representative
 * on the io scheduler, attaches a contact-data record for each non-blank field, updates the
 * representative and publishes a success label on the main thread.
 */
package ru.gardetra.sbis.clients_representative_create.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_representative_create.model.ContactState
import ru.gardetra.sbis.clients_representative_create.model.InfoModel
import ru.gardetra.sbis.clients_representative_create.model.errors.NoInternetConnection
import ru.gardetra.sbis.clients_representative_create.model.errors.NotFilledFullName
import ru.gardetra.sbis.clients_representative_create.store.RepresentativeCreateStore.Intent
import ru.gardetra.sbis.clients_representative_create.store.RepresentativeCreateStore.Label
import ru.gardetra.sbis.clients_representative_create.store.RepresentativeCreateStore.State
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crm.generated.ContactDataCreateParams
import ru.gardetra.sbis.crm.generated.ContactDataModel
import ru.gardetra.sbis.crm.generated.ContactDataType
import ru.gardetra.sbis.crm.generated.ContactService
import ru.gardetra.sbis.crm.generated.RepresentativeCreateParams
import ru.gardetra.sbis.crm.generated.RepresentativeModel
import ru.gardetra.sbis.mvi_extension.rx.RxJavaExecutor
import ru.gardetra.sbis.person_decl.profile.model.Gender

internal class RepresentativeCreateStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val networkUtils: NetworkUtils,
    private val clientUUID: UUID
) {

    /**
     * Declared only to fill the executor's Action type parameter; it has no subtypes.
     */
    private sealed interface Action

    private sealed interface Message {

        /**
         * Carries the whole new list, which replaces the previous one rather than being merged
         * into it.
         */
        data class UpdateContactDataList(val list: List<ContactState>) : Message
        data class UpdateFullName(val fullName: String) : Message
        data class UpdateGender(val gender: Gender) : Message
    }

    /**
     * Each call builds an independent store; its executor captures the injected client UUID and
     * network utils.
     */
    fun create(): RepresentativeCreateStore =
        object : RepresentativeCreateStore, Store<Intent, State, Label> by storeFactory.create(
            name = "ContactDataEditStore",
            initialState = State(
                clientId = clientUUID,
                fullName = "",
                info = InfoModel(),
                contactDataList = listOf(
                    ContactState(ContactType.PHONE),
                    ContactState(ContactType.EMAIL)
                )
            ),
            bootstrapper = SimpleBootstrapper(),
            executorFactory = { ExecutorImpl(clientUUID, networkUtils) },
            reducer = ReducerImpl(),
        ) {}

    /**
     * Every message yields a new State through copy; a gender update copies the nested info model
     * as well.
     */
    private class ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State =
            when (msg) {
                is Message.UpdateContactDataList -> copy(
                    contactDataList = msg.list
                )
                is Message.UpdateGender -> copy(
                    info = info.copy(gender = msg.gender)
                )
                is Message.UpdateFullName -> copy(fullName = msg.fullName)
            }
    }

    private class ExecutorImpl(
        private val clientId: UUID,
        private val networkUtils: NetworkUtils
    ) : RxJavaExecutor<Intent, Action, State, Message, Label>() {

        /**
         * The service instance is fetched only on first use, that is, on the first save.
         */
        private val contactService by lazy { ContactService.instance() }

        override fun executeIntent(intent: Intent, getState: () -> State) = when (intent) {
            is Intent.AddContact -> addContactDataField(intent, getState())
            is Intent.ChangeGender -> dispatch(Message.UpdateGender(intent.gender))
            is Intent.ChangeBirthdayText -> updateBirthdayText(intent, getState())
            is Intent.ChangeFullName -> changeName(intent, getState())
            // SaveContactData is matched by equality, so it is an object intent with no payload.
            Intent.SaveContactData -> saveContactData(getState())
        }

        /**
         * Assigns to the current state object in place without dispatching a message, so the
         * reducer does not run; later getState() calls read the new name.
         */
        private fun changeName(intent: Intent.ChangeFullName, state: State) {
            state.fullName = intent.fullName
        }

        private fun updateBirthdayText(intent: Intent.ChangeBirthdayText, state: State) {
            state.info.birthday = intent.text
        }

        /**
         * The checks run in order. With no network and an empty name, only the
         * NoInternetConnection informer is published. A name made only of spaces is not empty and
         * passes.
         */
        private fun saveContactData(state: State) {
            when {
                !networkUtils.isConnected() -> publish(Label.ShowInformer(NoInternetConnection()))
                state.fullName.isEmpty() -> publish(Label.ShowInformer(NotFilledFullName()))
                else -> createRepresentativeModel(state)
            }
        }

        private fun createRepresentativeModel(state: State) {
            serial {
                Observable.fromCallable {
                    // The representative is created for the injected client id, then filled from
                    // state before it is emitted.
                    val representative = contactService.representativeActions()
                        .create(
                            RepresentativeCreateParams(client = clientId)
                        )
                    fillRepresentativeModel(representative, state)
                }.subscribeOn(Schedulers.io())
                    .flatMap { representative ->
                        representative.contactData = createContactDataList(
                            list = state.contactDataList,
                            uuid = representative.id
                        ).asArrayList()
                        Observable.just(
                            contactService.representativeActions().update(representative),
                        )
                    }.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { publish(Label.CreateSuccess) },
                        { }
                    )
            }
        }

        /**
         * Copies the name, decision-maker flag and position from state onto the given model and
         * returns that same instance.
         */
        private fun fillRepresentativeModel(
            model: RepresentativeModel,
            state: State
        ): RepresentativeModel {
            model.fullName = state.fullName
            model.decisionMaker = state.info.isDecisionMaker.get()
            model.position = state.info.position.get()
            return model
        }

        private fun addContactDataField(intent: Intent.AddContact, state: State) {
            // Copies the list so the state's existing list is not mutated; e.g. [PHONE, EMAIL]
            // plus an EMAIL intent gives three fields, with the new one last.
            val newList: MutableList<ContactState> = state.contactDataList.toMutableList()
            newList.add(ContactState(intent.type))
            dispatch(Message.UpdateContactDataList(newList))
        }

        /**
         * Fields whose text is blank are dropped: fields holding "123" and "  " produce one model.
         * The order of the remaining fields is preserved.
         */
        private fun createContactDataList(list: List<ContactState>, uuid: UUID) =
            list.mapNotNull { contact ->
                val value = contact.text.get().toString()
                if (value.isBlank()) return@mapNotNull null
                val contactType = contact.type
                createContactDataModel(uuid, with(ContactsMapper) { contactType.mapContactType() }, value)
            }

        private fun createContactDataModel(
            uuid: UUID,
            type: ContactDataType,
            value: String
        ): ContactDataModel {
            // Creates the record with the client as client and the representative as owner, then
            // sets the value on the returned model.
            return contactService.contactDataActions()
                .create(ContactDataCreateParams(client = clientId, owner = uuid, contactType = type))
                .also { model ->
                    model.value = value
                }
        }
    }
}
