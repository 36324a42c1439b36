/*
 * Builds the MVIKotlin store behind the representative card screen, which shows, creates or edits
 * a representative. `create` picks the starting interaction state from the open mode, and the
 * bootstrapper then sends `Action.Init` so the executor can load or create the model.
 * `ExecutorImpl` turns user intents into reducer messages or into one-shot labels (dialogs,
 * informers, navigation). Service calls run in executor coroutines through a repository and are
 * wrapped in `runCatching`, so any failure becomes a logged error informer. Field edits live only
 * in `State.params` until `SaveData` copies them onto the native model, validates them and sends
 * the update.
 */
package ru.gardetra.sbis.clients_representative_card.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.client_contact_utils.edit_contact_window.EditContactConfig
import ru.gardetra.sbis.client_contact_utils.getAddingContactsMenuItems
import ru.gardetra.sbis.clients_analytics.ClientStatisticEvent
import ru.gardetra.sbis.clients_analytics.StatisticsUtil
import ru.gardetra.sbis.clients_datasource.domain.ClientsMapper
import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_datasource.domain.asNative
import ru.gardetra.sbis.clients_datasource.domain.asOwnerType
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.Gender
import ru.gardetra.sbis.clients_feature.data.OwnerKey
import ru.gardetra.sbis.clients_feature.data.OwnerKey.Companion.isUnknown
import ru.gardetra.sbis.clients_representative_card.ClientRepresentativeEvent
import ru.gardetra.sbis.clients_representative_card.ClientsRepresentativeCardPlugin
import ru.gardetra.sbis.clients_representative_card.R
import ru.gardetra.sbis.clients_representative_card.data.RepresentativeOpenMode
import ru.gardetra.sbis.clients_representative_card.model.InteractionState
import ru.gardetra.sbis.clients_representative_card.model.InteractionState.Companion.isCreatingState
import ru.gardetra.sbis.clients_representative_card.store.RepresentativeCardStore.Intent
import ru.gardetra.sbis.clients_representative_card.store.RepresentativeCardStore.Label
import ru.gardetra.sbis.clients_representative_card.store.RepresentativeCardStore.State
import ru.gardetra.sbis.clients_views.Utils
import ru.gardetra.sbis.clients_views.validation.DateMoreThanMinRule
import ru.gardetra.sbis.clients_views.validation.DateNotInFutureRule
import ru.gardetra.sbis.clients_views.validation.DateTextCorrectRule
import ru.gardetra.sbis.clients_views.validation.ValidatorBuilder
import ru.gardetra.sbis.crm.generated.ContactDataModel
import ru.gardetra.sbis.crm.generated.ContactService
import ru.gardetra.sbis.crm.generated.RepresentativeModel
import ru.gardetra.sbis.profiles.generated.PersonName
import timber.log.Timber

/**
 * Фабрика для создания [RepresentativeCardStore] в соответствии с режимом создания экрана [RepresentativeOpenMode].
 *
 * @property storeFactory фабрика сторов для создания реализации [RepresentativeCardStore] с помощью MVIKotlin.
 */
internal class RepresentativeCardStoreFactory @Inject constructor(private val storeFactory: StoreFactory) {

    /**
     * Создать и вернуть экземпляр [RepresentativeCardStore] для заданного режима отображения.
     */
    fun create(openMode: RepresentativeOpenMode): RepresentativeCardStore {
        // The initial interaction state maps one-to-one from the open mode: `Card` gives
        // `VIEWING`, `CreateCard` gives `CREATING` and `EditCard` gives `EDIT`. The representative
        // data itself is not known yet and arrives later through `Action.Init`.
        val startState = when (openMode) {
            is RepresentativeOpenMode.Card ->  State(InteractionState.VIEWING)
            is RepresentativeOpenMode.CreateCard -> State(InteractionState.CREATING)
            is RepresentativeOpenMode.EditCard -> State(InteractionState.EDIT)
        }
        // The anonymous object forwards every `Store` member to the MVIKotlin store built here.
        // `SimpleBootstrapper` feeds `Action.Init(openMode)` to the executor when the store
        // initializes, and `::ExecutorImpl` makes the factory build a new executor for each store.
        return object : RepresentativeCardStore,
            Store<Intent, State, Label> by storeFactory.create(
                name = "RepresentativeCardStore",
                initialState = startState,
                bootstrapper = SimpleBootstrapper(Action.Init(openMode)),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl()
            ) {}
    }

    /**
     * Определяет действия, которые могут быть инициированы внутри хранилища.
     */
    sealed interface Action {
        /**
         * Загрузить данные в state в соответствии с режимом создания экрана [RepresentativeOpenMode]:
         * загрузить существующую карточку представителя [RepresentativeOpenMode.Card]
         * [RepresentativeOpenMode.EditCard], создать новую карточку представителя с заданными фоновыми данными
         * [RepresentativeOpenMode.CreateCard].
         */
        data class Init(val openMode: RepresentativeOpenMode) : Action

        /**
         * Удалить контакт.
         */
        data class DeleteContact(val contactId: UUID) : Action

        /**
         * Сохранить данные карты в бд.
         */
        data object SaveData : Action
    }

    /**
     * Определяет сообщения, которые могут быть отправлены в редьюсер.
     */
    sealed interface Message {
        /**
         * Изменить состояние взаимодействия пользователя с экраном.
         */
        data class UpdateState(val interactionState: InteractionState) : Message

        /**
         * Обновить данные всего представителя.
         */
        data class UpdateRepresentative(val model: ru.gardetra.sbis.clients_feature.data.RepresentativeModel) : Message

        /**
         * Обновить фамилию представителя-физлица.
         */
        data class UpdateLastName(val value: String) : Message

        /**
         * Обновить имя представителя-физлица.
         */
        data class UpdateFirstName(val value: String) : Message

        /**
         * Обновить отчество представителя-физлица.
         */
        data class UpdatePatronymic(val value: String) : Message

        /**
         * Обновить дата рождения.
         */
        data class UpdateBirthday(val value: String) : Message

        /**
         * Обновить данные об организации, привязанной к представителю-физлицу.
         */
        data class SetOwnerData(val name: String, val ownerKey: OwnerKey) : Message

        /**
         * Обновить должность представителя.
         */
        data class UpdatePosition(val value: String) : Message

        /**
         * Обновить пол представителя-физлица.
         */
        data class UpdateGender(val gender: Gender?) : Message

        /**
         * Обновить значение признака "лицо принимающее решение".
         */
        data class SetDecisionMaker(val value: Boolean) : Message

        /**
         * Обновить комментарий.
         */
        data class UpdateComment(val value: String) : Message

        /**
         * Обновить значение списка всех контактов представителя.
         */
        data class SetNewContactsList(val contacts: List<Contact>) : Message
    }

    /**
     * Реализация [Executor] для обработки намерений пользователя и полезной нагрузки из [Bootstrapper],
     * поступающих из [Store].
     */
    class ExecutorImpl :
        CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * Each executor builds its own repository over `ContactService.instance()`, and every
         * service call in this class goes through it.
         */
        private val contactServiceRepository = ContactServiceRepository(
            ContactService.instance()
        )

        /**
         * Most intents map straight to a reducer message or a label. The decision-maker intent
         * takes none of its own fields: the new flag is the negation of the current
         * `params.isDecision`, so two taps in a row restore the old value.
         */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                // Saving goes through `executeAction`, which `CoroutineExecutor` routes into the
                // two-argument `executeAction` below. Because of that, both the intent and any
                // action share one save path.
                Intent.SaveContactData -> executeAction(Action.SaveData)
                is Intent.ChangeGender -> dispatch(Message.UpdateGender(intent.gender))
                is Intent.ChangeBirthdayText -> dispatch(Message.UpdateBirthday(intent.text))
                is Intent.ChangeCommentText -> dispatch(Message.UpdateComment(intent.text))
                is Intent.ChangeDecisionMakerValue ->
                    dispatch(Message.SetDecisionMaker(!getState().params.isDecision))

                is Intent.ChangePositionText -> dispatch(Message.UpdatePosition(intent.text))
                is Intent.EditFirstName -> dispatch(Message.UpdateFirstName(intent.firstName))
                is Intent.EditLastName -> dispatch(Message.UpdateLastName(intent.lastName))
                is Intent.EditPatronymicName -> dispatch(Message.UpdatePatronymic(intent.patronymic))
                is Intent.NeedToEditContact ->
                    publish(Label.OpenContactDialog(EditContactConfig.Edit(intent.contact)))

                is Intent.NeedToDeleteContact -> executeAction(Action.DeleteContact(intent.contactId))
                is Intent.NeedToAddContact -> {
                    // The owner key comes from the loaded model. While the model is still null
                    // (for example, while `Card` mode is still loading), adding a contact
                    // publishes nothing and the tap is silently ignored.
                    val ownerKey = getState().model?.let { State.getOwnerKey(it) }
                    // The dialog is opened in create mode bound to this owner, so that a new
                    // contact is attached to the same owner as the representative.
                    ownerKey?.let {
                        publish(Label.OpenContactDialog(EditContactConfig.Create(it, intent.contactType)))
                    }
                }

                is Intent.AddOrUpdateContact ->
                    dispatch(Message.SetNewContactsList(getState().getContacts().upsert(intent.contact)))

                // Only the interaction state changes here. `params` keep whatever values the
                // reducer last put in them, so editing starts from the displayed data.
                Intent.ToEditMode -> dispatch(Message.UpdateState(InteractionState.EDIT))
                Intent.NavigateBack -> publish(Label.CloseScreen)
                Intent.SelectOwner -> publish(Label.OpenSelectionOwnerScreen)
                // The menu items come from a shared helper in `client_contact_utils`. The screen
                // then shows them and answers with a contact type through `NeedToAddContact`.
                Intent.OpenAddingContactsMenuPanel ->
                    publish(Label.OpenAddingContactsMenuPanel(getAddingContactsMenuItems(false)))

                is Intent.UpdateOwner -> {
                    // The chosen client becomes an `OwnerKey` with a null first argument, the
                    // client's uuid and its client type mapped to an owner type. Name and key go
                    // into `params` only; the model's owner is replaced from `params.owner` when
                    // the card is saved.
                    val client = intent.client
                    dispatch(
                        Message.SetOwnerData(
                            name = client.name,
                            ownerKey = OwnerKey(null, client.uuid, client.clientType.asOwnerType())
                        )
                    )
                }
            }
        }

        /**
         * Actions come either from the bootstrapper (`Init`) or from `executeIntent` (`SaveData`,
         * `DeleteContact`). The two that need the service run in `scope`, and their failures all
         * end in `showError`.
         */
        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                is Action.Init -> {
                    // The three open modes get the model in different ways: `CreateCard` creates a
                    // new record, `Card` loads one by uuid, and `EditCard` uses the model it
                    // carries without calling the service.
                    when (val openMode = action.openMode) {
                        is RepresentativeOpenMode.CreateCard -> {
                            // Every step runs inside one `runCatching`: the representative is
                            // created for the owner, then one service contact is made per
                            // prefilled contact. If any call throws, nothing is dispatched and
                            // only the error informer is shown.
                            scope.launch {
                                runCatching {
                                    val model = contactServiceRepository
                                        .createRepresentative(openMode.owner)
                                        .let { with(ContactsMapper) { it.toRepresentativeModel() } }

                                    // The owner key must be derived from the new model before the
                                    // contacts are created, because each `createContact` call
                                    // binds the new contact to that owner.
                                    val ownerKey = State.getOwnerKey(model)
                                    // создаем объекты с заданными данными
                                    model.copy(contactData = openMode.creationData.contacts.map {
                                        val contact = contactServiceRepository.createContact(ownerKey, it.type)
                                        contact.value = it.value
                                        // A blank prefilled comment, such as "  ", is stored as
                                        // null rather than as whitespace, while a non-blank
                                        // comment is kept as given.
                                        contact.comment = it.comment.ifBlank { null }

                                        contact
                                    }.map { ContactsMapper.mapContact(it) })
                                }.onSuccess { model ->
                                    dispatch(Message.UpdateRepresentative(model))
                                }.onFailure { showError(it) }
                            }
                        }

                        // достаем модель из хранилища и отображаем во view
                        is RepresentativeOpenMode.Card ->
                            scope.launch {
                                // `loadRepresentative` may return null; in that case `onSuccess`
                                // skips the dispatch and the state keeps no model, so later
                                // contact intents that need one do nothing.
                                runCatching {
                                    contactServiceRepository
                                        .loadRepresentative(openMode.representativeUUID)
                                        ?.let { with(ContactsMapper) { it.toRepresentativeModel() } }
                                }.onSuccess { model ->
                                    model?.let { dispatch(Message.UpdateRepresentative(it)) }
                                }.onFailure { showError(it) }
                            }

                        // используем модель представителя напрямую
                        is RepresentativeOpenMode.EditCard ->
                            dispatch(Message.UpdateRepresentative(openMode.model))
                    }
                }

                // Saving reads the state inside the coroutine. The values used are therefore
                // whatever the reducer holds when the block runs, not a snapshot taken when the
                // intent arrived.
                Action.SaveData -> {
                    scope.launch {
                        runCatching {
                            val params = getState().params
                            val owner = params.owner
                            val birthdayText = params.birthDate
                            // A missing model or failed validation both
                            // end the block with null. onSuccess then does nothing, so the screen
                            // stays in its current state with no keyboard label. Validation
                            // failures publish their own informers.
                            val representativeModel = (getState().model ?: return@runCatching null)
                            // The feature model is converted to the native service model, and its
                            // editable fields are then overwritten from `params`, since user edits
                            // are never written back into `State.model` before saving.
                            val model = with(ContactsMapper) { representativeModel.asNative() }

                            // The raw birthday text stays in `birthdayText` for the text-format
                            // rule, while the parsed value on the model feeds the not-in-future
                            // and minimum-date rules in `validateAll`.
                            model.birthday = Utils.parseDate(birthdayText)
                            model.comment = params.comment
                            model.position = params.position
                            model.decisionMaker = params.isDecision
                            // A null gender in `params` leaves the native gender null; otherwise
                            // `ClientsMapper` converts it to the controller's gender type.
                            model.gender = params.gender?.let { with(ClientsMapper) { it.toControllerGenderType() } }
                            // `copy` receives the three name parts by position in the order last,
                            // first, patronymic, which must match the parameter order of the
                            // generated `PersonName`.
                            model.name = model.name.copy(
                                params.lastName,
                                params.firstName,
                                params.patronymicName
                            )
                            // The owner comes from `params`, so an organization picked through
                            // `UpdateOwner` takes effect here even though `State.model` still
                            // holds the old owner.
                            model.owner = owner.asNative()

                            // The update is sent only when every check passes. A failed check
                            // returns null, so `updateRepresentative` is not called and each
                            // failed rule reports through its own informer.
                            if (model.validateAll(owner, birthdayText, model.name, model.contactData)
                                    .not()
                            ) return@runCatching null

                            // The value returned by `updateRepresentative` becomes the `onSuccess`
                            // argument; when it is null, the block under `?.let` does not run.
                            contactServiceRepository.updateRepresentative(model)
                        }.onSuccess { representativeModel ->
                            representativeModel?.let {
                                // The creation check must happen before the `UpdateState(VIEWING)`
                                // dispatch below. If the order were swapped, the state would no
                                // longer be creating, and neither the analytics event nor
                                // `RepresentativeCreated` would be sent.
                                if (getState().interactionState.isCreatingState()) {
                                    // The analytics event and the plugin-wide
                                    // `RepresentativeCreated` event fire only on the first
                                    // successful save of a new card, not on later edits.
                                    StatisticsUtil.sendAnalytics(ClientStatisticEvent.ContactPersonCreated)
                                    ClientsRepresentativeCardPlugin
                                        .representativeComponent
                                        .emitEvent(ClientRepresentativeEvent.RepresentativeCreated)
                                }

                                // After a successful save the card drops back to viewing and the
                                // keyboard label is published; a failed validation skips both, so
                                // the user stays in the form.
                                dispatch(Message.UpdateState(InteractionState.VIEWING))
                                publish(Label.HideKeyboard)
                            }
                        }.onFailure { showError(it) }
                    }
                }

                is Action.DeleteContact -> {
                    // The contact is deleted in the service first. The local list is filtered only
                    // if that call returns normally; on a throw the list is unchanged and the
                    // error informer is shown.
                    scope.launch {
                        runCatching {
                            contactServiceRepository.deleteContact(action.contactId)
                        }.onFailure { showError(it) }.onSuccess {
                            // `removeById` drops every entry with that id, and an id that is not
                            // in the list leaves the list the same.
                            dispatch(Message.SetNewContactsList(getState().getContacts().removeById(action.contactId)))
                        }
                    }
                }
            }
        }

        /**
         * Показать пользователю сообщение об ошибке.
         */
        private fun showError(throwable: Throwable) {
            // The full throwable is logged before the user sees a short text.
            Timber.e(throwable)

            // The informer text falls back from `localizedMessage` to `message` to an empty
            // string, so a throwable with neither still publishes an informer.
            val text = Warning.Text(throwable.localizedMessage ?: throwable.message.orEmpty())
            publish(Label.ShowInformer(text))
        }

        /**
         * Валидация всех параметров.
         *
         * @return true если валидация прошла успешно.
         */
        private suspend fun RepresentativeModel.validateAll(
            ownerKey: OwnerKey,
            birthdayText: String,
            name: PersonName,
            contactData: ArrayList<ContactDataModel>
        ): Boolean {
            // The builder holds four rules: the owner must be known, the birthday text must be
            // well-formed, and the parsed birthday must be neither in the future nor before the
            // minimum date. Each rule has its own informer, with the wrong-format informer shared
            // by the text rule and the minimum-date rule.
            val validatorBuilder = ValidatorBuilder()
                .addValidation(
                    targetProvider = { ownerKey },
                    rule = { !ownerKey.isUnknown },
                    onFailure = {
                        publish(
                            Label.ShowInformer(
                                Warning.TextRes(R.string.clients_representative_card_select_organization)
                            )
                        )
                    }
                )
                .addValidation(
                    targetProvider = { birthdayText },
                    rule = DateTextCorrectRule(),
                    onFailure = {
                        publish(Label.ShowInformer(Warning.TextRes(R.string.clients_representative_card_invalid_date)))
                    }
                )
                .addValidation(
                    targetProvider = { birthday },
                    rule = DateNotInFutureRule(),
                    onFailure = {
                        publish(
                            Label.ShowInformer(
                                Warning.TextRes(R.string.clients_representative_card_wrong_birt_date_after_current_date)
                            )
                        )
                    }
                )
                .addValidation(
                    targetProvider = { birthday },
                    rule = DateMoreThanMinRule(),
                    onFailure = {
                        publish(Label.ShowInformer(Warning.TextRes(R.string.clients_representative_card_invalid_date)))
                    }
                )

            // `&&` short-circuits, so the service is asked to check the name only after the local
            // rules pass, and the contacts only after the name passes. At most one service
            // informer is shown per save.
            return validatorBuilder.build().validate() &&
                    validateName(name) &&
                    validateContacts(contactData)
        }

        /**
         * Валидация контактов от сервиса.
         *
         * @param contacts список контактов.
         *
         * @return true если валидация прошла успешно.
         */
        private suspend fun validateContacts(contacts: List<ContactDataModel>): Boolean {
            // The repository returns an error text or null. Non-null text is shown as an informer,
            // and the `return false` inside `let` exits the whole function; null gives true
            // through the elvis.
            return contactServiceRepository
                .validateContactDataList(contacts)
                ?.let {
                    publish(Label.ShowInformer(Warning.Text(it)))
                    return false
                } ?: true
        }

        /**
         * Валидация имени от сервиса.
         *
         * @param name имя.
         *
         * @return true если валидация прошла успешно.
         */
        private suspend fun validateName(name: PersonName): Boolean {
            // The same contract as `validateContacts` applies: a non-null text from
            // `validatePersonName` is shown and makes the function return false, while null counts
            // as valid.
            return contactServiceRepository
                .validatePersonName(name)
                ?.let {
                    publish(Label.ShowInformer(Warning.Text(it)))
                    return false
                } ?: true

        }
    }

    /**
     * Реализация [Reducer] для обработки сообщений, возвращаемых [Executor]
     * и возвращения нового состояния для [Store].
     */
    class ReducerImpl : Reducer<State, Message> {
        /**
         * Each message is turned into a new state by `copy`, and no message touches fields other
         * than those it names.
         */
        override fun State.reduce(msg: Message): State {
            return when (msg) {
                is Message.UpdateGender -> copy(params = params.copy(gender = msg.gender))
                is Message.SetDecisionMaker -> copy(params = params.copy(isDecision = msg.value))
                is Message.UpdateState -> copy(interactionState = msg.interactionState)
                is Message.UpdateRepresentative -> {
                    // A whole-representative update resets the editable `params` from the model,
                    // so unsaved edits are replaced. A null birthday becomes an empty string, and
                    // `ownerName` is not set here, so it keeps its previous value.
                    val model = msg.model
                    val name = model.personName

                    copy(
                        model = model,
                        params = params.copy(
                            firstName = name.first,
                            lastName = name.last,
                            patronymicName = name.patronymic,
                            position = model.position,
                            gender = model.gender,
                            isDecision = model.decisionMaker,
                            comment = model.comment,
                            birthDate = model.birthday?.let { Utils.toBirthDateText(it) }.orEmpty(),
                            owner = model.owner
                        )
                    )
                }

                is Message.UpdateBirthday -> copy(params = this.params.copy(birthDate = msg.value))
                is Message.UpdateComment -> copy(params = params.copy(comment = msg.value))
                is Message.UpdateFirstName -> copy(params = params.copy(firstName = msg.value))
                is Message.UpdateLastName -> copy(params = params.copy(lastName = msg.value))
                is Message.UpdatePatronymic -> copy(params = params.copy(patronymicName = msg.value))
                is Message.UpdatePosition -> copy(params = params.copy(position = msg.value))
                is Message.SetNewContactsList -> copy(model = model?.copy(contactData = msg.contacts))
                is Message.SetOwnerData -> copy(params = params.copy(ownerName = msg.name, owner = msg.ownerKey))
            }
        }
    }

    /**
     * These list helpers return new lists and never change the receiver in place. The executor
     * uses them to build the list for `SetNewContactsList`.
     */
    companion object {
        /**
         * Удаляет контакт из списка.
         * @param contactId Идентификатор контакта.
         */
        fun List<Contact>.removeById(contactId: UUID): List<Contact> = filterNot { it.id == contactId }

        /**
         * Сохраняет контакт в списке.
         * @param model Модель данных контакта.
         */
        fun List<Contact>.upsert(model: Contact): List<Contact> {
            // The first match by id is replaced in place; if there is none, the contact is
            // appended. For example, ids [a, b] with a new b give [a, b'], while a new c gives [a,
            // b, c].
            val index = indexOfFirst { it.id == model.id }.takeIf { it >= 0 } ?: return plus(model)

            // A mutable copy is changed, so the original list passed in by the state stays
            // unchanged.
            return toMutableList().apply { set(index, model) }
        }
    }
}
