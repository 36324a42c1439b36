/*
 * Builds the MVIKotlin store behind the client Options screen and defines the executor, reducer,
 * bootstrapper action and messages it is wired from. The initial state depends on whether the
 * opened client is a legal entity or a person. The bootstrapper fires Init once, and the executor
 * then asks the UI to configure additional fields. Intents either publish labels (close, warnings,
 * dialogs, attachment start) or write person fields straight onto the current state object. Only
 * attachment count and interaction state go through messages and the reducer. Saving checks the
 * network first, then validates the input, then collects additional fields, and finally either
 * hands the model back or sends it to the client service.
 */
package ru.gardetra.sbis.client_details.ui.options.store

import androidx.annotation.MainThread
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.concurrent.CancellationException
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.client_details.R
import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode
import ru.gardetra.sbis.client_details.ui.options.data.OptionsModel
import ru.gardetra.sbis.client_details.ui.options.domain.AdditionalFieldsServiceImpl
import ru.gardetra.sbis.client_details.ui.options.domain.AdditionalFieldsServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.asNative
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.IdDocType
import ru.gardetra.sbis.clients_decl.data.PersonalData
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.clients_views.Utils
import ru.gardetra.sbis.clients_views.validation.DateMoreThanMinRule
import ru.gardetra.sbis.clients_views.validation.DateNotInFutureRule
import ru.gardetra.sbis.clients_views.validation.ValidatorBuilder
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crm.generated.ClientService
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Фабрика по созданию Store для экрана карточки клиента Options.
 * Отвечает за создание и конфигурацию стора.
 *
 * @property storeFactory      - фабрика, создающая стор.
 * @property attachmentCardListViewer - возвращает AttachmentCardListViewer.
 * @property openMode - окружение, в котором открывается Экран.
 * @property networkUtils - инструмент, проверящий наличие подключение к сети интернет
 *
 */
internal class ClientOptionsStoreFactory(
    private val storeFactory: StoreFactory,
    private val attachmentCardListViewer: Provider<AttachmentCardListViewer>,
    private val openMode: ClientsTransitionOpenMode.Options,
    private val networkUtils: NetworkUtils,
) {
    /**
     * Метод создания [ClientOptionsStore].
     */
    fun create(): ClientOptionsStore {
        // The returned object implements ClientOptionsStore by delegating every Store member to
        // the store built by storeFactory, so it adds no behaviour of its own.
        return object : ClientOptionsStore,
            Store<ClientOptionsStore.Intent, ClientOptionsStore.State, ClientOptionsStore.Label> by storeFactory.create(
                name = "ClientOptionsStore",
                initialState = with(openMode.client) {
                    /**
                     * As an expression this when must cover every Client subtype the compiler
                     * knows; Legal and Person are the two branches, and each yields its own State
                     * subtype.
                     */
                    when (this) {
                        is Client.Legal -> {
                            // A legal client always starts in VIEWING, whatever interactionState
                            // the open mode carries, and its state takes no withSync flag, so the
                            // save path below never runs for it.
                            ClientOptionsStore.State.Legal(
                                client = this,
                                interactionState = InteractionState.VIEWING,
                                accessFlags = this.accessFlags,
                            )
                        }
                        is Client.Person -> {
                            // Person fields are unpacked from the optional personalData and
                            // idDocument; any missing level gives null fields, and the document
                            // type falls back to PASSPORT_RU. The issue date is turned into text
                            // with Utils.toBirthDateText, and the edit mode and sync flag come
                            // from the open mode.
                            ClientOptionsStore.State.Person(
                                client = this,
                                snils = this.personalData?.snils,
                                inn = this.personalData?.inn,
                                type = this.personalData?.idDocument?.type ?: IdDocType.PASSPORT_RU,
                                series = this.personalData?.idDocument?.series,
                                number = this.personalData?.idDocument?.number,
                                issueDate = Utils.toBirthDateText(this.personalData?.idDocument?.issueDate),
                                issuer = this.personalData?.idDocument?.issuer,
                                issuerDeptCode = this.personalData?.idDocument?.issuerDeptCode,
                                additionalFieldsValues = this.additionalFieldsValues,
                                personalDataAccess = this.personalDataAccess,
                                accessFlags = this.accessFlags,
                                interactionState = openMode.interactionState,
                                withSync = openMode.withSync,
                            )
                        }
                    }
                },
                bootstrapper = SimpleBootstrapper(Action.Init),
                executorFactory = {
                    ExecutorImpl(attachmentCardListViewer, networkUtils)
                },
                reducer = ReducerImpl(),
            ) {}
    }

    /**
     * [Executor] реализация Экзекьютора.
     */
    class ExecutorImpl(
        private val viewer: Provider<AttachmentCardListViewer>,
        private val networkUtils: NetworkUtils,
    ) : CoroutineExecutor<ClientOptionsStore.Intent, Action, ClientOptionsStore.State, Message, ClientOptionsStore.Label>() {

        /**
         * Both repositories are created per executor instance and live as long as it does; the
         * client repository wraps ClientService.instance().
         */
        private val clientServiceRepository = ClientServiceRepository(ClientService.instance())
        private val additionalFieldsServiceRepository = AdditionalFieldsServiceRepository()

        /**
         * For the executor's scope lifetime, each attachment list state from the viewer is turned
         * into an UpdateAttachmentsCount message, so the count in state follows the viewer. The
         * Provider is resolved once here.
         */
        init {
            scope.launch {
                viewer.get().attachmentListStateEvents().asFlow().collect { state ->
                    dispatch(Message.UpdateAttachmentsCount(state.attachmentsCount))
                }
            }
        }

        /**
         * Init is the only action, sent once by the SimpleBootstrapper when the store starts.
         */
        override fun executeAction(action: Action, getState: () -> ClientOptionsStore.State) {
            when (action) {
                Action.Init -> {
                    val state = getState()
                    // Only a person state configures additional fields; for a legal client Init
                    // does nothing.
                    if (state is ClientOptionsStore.State.Person) {
                        scope.launch {
                            val additionalFieldsDescription = state.client.additionalFieldsDescription
                            val additionalFieldsValues = state.client.additionalFieldsValues
                            // with(ClientOptionsStore.State) brings the additionalFieldsMode
                            // extension into scope, mapping the current interaction state to the
                            // component mode.
                            val mode = with(ClientOptionsStore.State) { state.interactionState.additionalFieldsMode }
                            // A missing description is a success holding null, so the configure
                            // label is still published, just with no fields.
                            val result = try {
                                Result.success(
                                    if (additionalFieldsDescription == null) {
                                        null
                                    } else {
                                        additionalFieldsServiceRepository.fromJson(
                                            additionalFieldsDescriptionJson = additionalFieldsDescription,
                                            initialValuesJson = additionalFieldsValues
                                        )
                                    }
                                )
                            } catch (e: CancellationException) {
                                // Cancellation is rethrown so the coroutine is cancelled properly
                                // and not treated as a parsing failure.
                                throw e
                            } catch (e: Throwable) {
                                // Any other parsing error is kept as a failure, and in that case
                                // no label is published and nothing is shown to the user.
                                Result.failure(e)
                            }
                            if (result.isSuccess) {
                                publish(
                                    ClientOptionsStore.Label.ConfigureAdditionalFields(
                                        config = AdditionalFieldsComponentConfig(
                                            additionalFieldsService = AdditionalFieldsServiceImpl(),
                                        ),
                                        additionalFields = result.getOrNull(),
                                        additionalFieldsMode = mode
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        @Suppress("CyclomaticComplexMethod", "LongMethod")
        override fun executeIntent(intent: ClientOptionsStore.Intent, getState: () -> ClientOptionsStore.State) {
            // Null for a legal client, so every field-change intent below is silently ignored in
            // that case.
            val personalState = getState() as? ClientOptionsStore.State.Person
            when (intent) {
                is ClientOptionsStore.Intent.ApplyChanges -> {
                    // State is read again inside the lambda, so the values used are those current
                    // when the network check passes.
                    checkWarnings { applyChanges(getState(), intent.additionalFieldsDelegate) }
                }
                ClientOptionsStore.Intent.EditModeOn -> {
                    // The component is switched to edit mode by label before the state change is
                    // dispatched.
                    publish(ClientOptionsStore.Label.SetModeAdditionalFields(AdditionalFieldsComponentMode.Edit()))
                    dispatch(Message.UpdateInteractionState(InteractionState.EDIT))
                }
                is ClientOptionsStore.Intent.InnChanged -> {
                    // Like the other field intents, this writes onto the current state object
                    // without dispatching a message, so no new state is emitted; the value stays
                    // on that object for later reads such as applyChanges.
                    personalState?.inn = intent.text
                }
                is ClientOptionsStore.Intent.IssueDateChanged -> {
                    personalState?.issueDate = intent.text
                }
                is ClientOptionsStore.Intent.IssuerChanged -> {
                    personalState?.issuer = intent.text
                }
                is ClientOptionsStore.Intent.IssuerDeptCodeChanged -> {
                    personalState?.issuerDeptCode = intent.text
                }
                is ClientOptionsStore.Intent.NumberChanged -> {
                    personalState?.number = intent.text
                }
                is ClientOptionsStore.Intent.SeriesChanged -> {
                    personalState?.series = intent.text
                }
                is ClientOptionsStore.Intent.SnilsChanged -> {
                    personalState?.snils = intent.text
                }
                ClientOptionsStore.Intent.NavigateBack -> {
                    // VIEWING closes at once, while EDIT and CREATING first look for unsaved
                    // changes.
                    when (getState().interactionState) {
                        InteractionState.VIEWING -> {
                            publish(ClientOptionsStore.Label.CloseScreen)
                        }
                        InteractionState.EDIT,
                        InteractionState.CREATING -> {
                            // With changes the user is asked to confirm; with none, the code goes
                            // through the ExitWithoutSave path, which just closes the screen.
                            if (getState().hasChanges) {
                                publish(ClientOptionsStore.Label.ShowConfirmationDialog)
                            } else {
                                // Re-enters executeIntent so both exit paths share the same close
                                // behaviour.
                                executeIntent(ClientOptionsStore.Intent.ExitWithoutSave, getState)
                            }
                        }
                    }
                }
                ClientOptionsStore.Intent.Attach -> {
                    publish(ClientOptionsStore.Label.StartAddAttachmentProcess)
                }
                ClientOptionsStore.Intent.ExitWithoutSave -> {
                    publish(ClientOptionsStore.Label.CloseScreen)
                }
            }
        }

        /**
         * Метод проверки наличия предупреждений перед сохранением изменений.
         *
         * @param successful лямбда, выполняемая в случае, если все проверки пройдены.
         */
        private fun checkWarnings(successful: () -> Unit) {
            // When there is no connection, a no-network warning is published and successful is not
            // called, so no save starts offline.
            when {
                !networkUtils.isConnected() -> {
                    publish(
                        ClientOptionsStore.Label.ShowWarning(
                            Warning.TextRes(ru.gardetra.sbis.common.R.string.common_no_network_available_check_connection)
                        )
                    )
                }
                else -> successful()
            }
        }

        /**
         * Метод сохранения доступных изменений.
         *
         * @param state текущее состояние Стора.
         * @param additionalFieldsDelegate управляющая дополнительными полями модель.
         */
        private fun applyChanges(state: ClientOptionsStore.State, additionalFieldsDelegate: AdditionalFieldsComponent) {
            // A legal client has nothing to save here, so the call returns without publishing
            // anything.
            if (state !is ClientOptionsStore.State.Person) {
                return
            }
            scope.launch {
                val personalData = state.currentPersonalData
                // Validation publishes its own warnings; getModels below still runs even when
                // validation failed.
                val isValid = validate(personalData)
                // Models are collected on the IO dispatcher; any result other than Success becomes
                // null.
                val additionalFieldsResult = withContext(Dispatchers.IO) {
                    additionalFieldsDelegate.getModels() as? AdditionalFieldsGetModelsResult.Success
                }
                // An invalid input or a failed models result stops the save without a label from
                // this method.
                if (!isValid || additionalFieldsResult == null) {
                    return@launch
                }
                // Converted models become a JSON string on IO; null models give null values in the
                // OptionsModel.
                val additionalFieldsUpdatedValues = getAdditionalFieldsUpdatedValues(
                    additionalFieldsResult.models?.toControllerModel()
                )
                val model = OptionsModel(
                    personalData = personalData,
                    additionalFieldsValues = additionalFieldsUpdatedValues,
                )
                // Without sync the caller gets the model by label and the screen closes; no
                // service call is made.
                if (!state.withSync) {
                    publish(ClientOptionsStore.Label.SendUpdatedModel(model))
                    publish(ClientOptionsStore.Label.CloseScreen)
                    return@launch
                }
                // For sync the client is converted to its native form, its personal data and
                // additional field values are replaced with the edited ones, and it is sent
                // through the repository.
                val result = try {
                    Result.success(
                        clientServiceRepository.updatePersonClientModel(
                            state.client.asNative().apply {
                                this.personalData = model.personalData?.asNative()
                                this.additionalFieldsValues = model.additionalFieldsValues
                            }
                        )
                    )
                } catch (e: CancellationException) {
                    // Cancellation propagates; only other errors become a failure result.
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                // Success closes the screen; the warning block below then finds no exception and
                // does nothing.
                if (result.isSuccess) {
                    publish(ClientOptionsStore.Label.CloseScreen)
                }
                // The localized message is preferred over the plain one; if both are null, the
                // failure is not shown at all.
                result.exceptionOrNull()?.run {
                    (localizedMessage ?: message)?.let {
                        publish(ClientOptionsStore.Label.ShowWarning(Warning.Text(it)))
                    }
                }
            }
        }

        /**
         * Получить json-строку с изменными значениями доп. полей.
         */
        private suspend fun getAdditionalFieldsUpdatedValues(newAdditionalFields: AdditionalFields?) =
            withContext(Dispatchers.IO) {
                // Null input short-circuits to a null string, and toJson is not called.
                newAdditionalFields?.let { additionalFieldsServiceRepository.toJson(additionalFields = it) }
            }

        /**
         * Метод валидации введенных данных.
         *
         * @return true, если данные прошли валидацию.
         */
        @MainThread
        private suspend fun validate(personalData: PersonalData?): Boolean {
            // With no personal data there is nothing to check, so validation passes.
            if (personalData == null) return true

            val issueDate = personalData.idDocument?.issueDate
            // The issue date is checked against two date rules, each with a callback that
            // publishes the same issue-date warning; a failed build result makes validate return
            // false before the service check runs.
            if (!ValidatorBuilder()
                    .addValidation(
                        { issueDate },
                        DateNotInFutureRule(),
                    ) {
                        publish(
                            ClientOptionsStore.Label.ShowWarning(
                                Warning.TextRes(R.string.client_details_options_wrong_incorrect_passport_issue_date)
                            )
                        )
                    }
                    .addValidation(
                        { issueDate },
                        DateMoreThanMinRule(),
                    ) {
                        publish(
                            ClientOptionsStore.Label.ShowWarning(
                                Warning.TextRes(R.string.client_details_options_wrong_incorrect_passport_issue_date)
                            )
                        )
                    }
                    .build()
                    .validate()
            ) return false

            // The repository check runs only after the local rules pass; a non-empty map result
            // means errors, and only the display text of the first value is shown.
            with(clientServiceRepository.validatePersonalData(personalData.asNative())) {
                if (isNotEmpty()) {
                    publish(ClientOptionsStore.Label.ShowWarning(Warning.Text(values.first().displayText)))
                    return false
                }
            }
            return true
        }
    }

    /**
     * Действия, отправляемые Бутстрапером.
     *
     */
    sealed interface Action {

        /**
         * Экшн для инициализации стора.
         */
        data object Init : Action
    }

    /**
     * [Reducer] реализация Рэдьюсера.
     *
     */
    class ReducerImpl : Reducer<ClientOptionsStore.State, Message> {

        /**
         * Picks the subtype-specific reducer so each branch can use its own data class copy.
         */
        override fun ClientOptionsStore.State.reduce(msg: Message): ClientOptionsStore.State {
            return when (this) {
                is ClientOptionsStore.State.Legal -> reduce(msg)
                is ClientOptionsStore.State.Person -> reduce(msg)
            }
        }

        /**
         * Both messages replace just one field of the person state and leave everything else,
         * including the fields written in place, as they are.
         */
        private fun ClientOptionsStore.State.Person.reduce(msg: Message): ClientOptionsStore.State =
            when (msg) {
                is Message.UpdateAttachmentsCount -> copy(countAttachments = msg.attachmentsCount)
                is Message.UpdateInteractionState -> copy(interactionState = msg.interactionState)
            }

        /**
         * Mirrors the person reducer for a legal client, with the same two messages and fields.
         */
        private fun ClientOptionsStore.State.Legal.reduce(msg: Message): ClientOptionsStore.State =
            when (msg) {
                is Message.UpdateAttachmentsCount -> copy(countAttachments = msg.attachmentsCount)
                is Message.UpdateInteractionState -> copy(interactionState = msg.interactionState)
            }
    }

    /**
     * [Message] реализация Сообщений.
     */
    sealed interface Message {

        /**
         * Сообщение для обновления количества вложений.
         *
         * @property attachmentsCount новое количество вложений.
         */
        data class UpdateAttachmentsCount(val attachmentsCount: Int) : Message

        /**
         * Сообщение для обновления состояния взаимодействия с информацией Экрана.
         *
         * @property interactionState текущее состояние взаимодействия пользователя с данными на Экране.
         */
        data class UpdateInteractionState(val interactionState: InteractionState) : Message
    }
}
