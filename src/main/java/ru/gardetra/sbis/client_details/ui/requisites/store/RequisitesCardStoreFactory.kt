/*
 * Builds the MVIKotlin store behind the requisites card of a client. Its initial State is copied
 * from the open mode, and every intent goes to ExecutorImpl. The executor either dispatches a
 * Message, which ReducerImpl folds into a new State by copy, or publishes a Label for the screen
 * to act on. Edits to fields only change state; saving happens on ApplyChanges, which first checks
 * the network, then validates a legal client's fields through ClientServiceRepository. After
 * validation it either hands the model back in a label or, with withSync set, sends it to the
 * service and closes on success.
 */
package ru.gardetra.sbis.client_details.ui.requisites.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode
import ru.gardetra.sbis.client_details.ui.requisites.store.RequisitesCardStore.Intent
import ru.gardetra.sbis.client_details.ui.requisites.store.RequisitesCardStore.Intent.ApplyChanges
import ru.gardetra.sbis.client_details.ui.requisites.store.RequisitesCardStore.Intent.EditModeOn
import ru.gardetra.sbis.client_details.ui.requisites.store.RequisitesCardStore.Intent.ExitWithoutSave
import ru.gardetra.sbis.client_details.ui.requisites.store.RequisitesCardStore.Intent.NavigateBack
import ru.gardetra.sbis.client_details.ui.requisites.store.RequisitesCardStore.Label
import ru.gardetra.sbis.client_details.ui.requisites.store.RequisitesCardStore.State
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository
import ru.gardetra.sbis.clients_datasource.domain.asNative
import ru.gardetra.sbis.clients_decl.Warning
import ru.gardetra.sbis.clients_decl.data.Client
import ru.gardetra.sbis.clients_decl.data.RequisitesModel
import ru.gardetra.sbis.clients_detail.InteractionState
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crm.generated.ClientService
import java.util.concurrent.CancellationException

/**
 * Фабрика стора отвечающего за экран просмотра/редактирования реквизитов, а так же создания клиента ЮЛ.
 */
internal class RequisitesCardStoreFactory(
    private val storeFactory: StoreFactory,
    internal val networkUtils: NetworkUtils,
) {

    /**
     * Each call makes a new store seeded from openMode: name, inn, kpp and both addresses start
     * from the given client and model. Since the reducer only rewrites inn, kpp and actual
     * address, the legal address keeps its initial value for the store's lifetime.
     */
    fun create(
        openMode: ClientsTransitionOpenMode.Requisites,
    ): RequisitesCardStore =
        object : RequisitesCardStore,
            Store<Intent, State, Label> by storeFactory.create<Intent, Unit, Message, State, Label>(
                name = "RequisitesCardStore",
                initialState = with(openMode) {
                    State(
                        client = client,
                        clientName = client.name,
                        defaultRequisitesModel = model,
                        inn = model.inn,
                        kpp = model.kpp,
                        legalAddress = model.legalAddress,
                        actualAddress = model.actualAddress,
                        interactionState = interactionState,
                        withSync = withSync
                    )
                },
                executorFactory = { ExecutorImpl(networkUtils = networkUtils) },
                reducer = ReducerImpl()
            ) {}

    class ExecutorImpl(
        private val networkUtils: NetworkUtils
    ) : CoroutineExecutor<Intent, Unit, State, Message, Label>() {

        /**
         * Built per executor instance, so every created store talks to the service through its own
         * repository object.
         */
        val clientServiceRepository = ClientServiceRepository(ClientService.instance())

        override fun executeIntent(intent: Intent, getState: () -> State) {
            // State is read once, before the intent is handled; applyChanges works on this
            // snapshot inside its coroutine, so edits dispatched after ApplyChanges do not take
            // part in that save.
            val state = getState()
            when (intent) {
                ApplyChanges -> checkWarnings { applyChanges(state) }
                is Intent.ChangeInn -> dispatch(Message.UpdateInn(intent.text))
                is Intent.ChangeKpp -> dispatch(Message.UpdateKpp(intent.text))
                is Intent.ChangeAddress -> dispatch(Message.UpdateActualAddress(intent.text))
                // Находимся в режиме просморта -> закрываем экран.
                // Находимся в режиме редактирования/создания и были изменения -> запрашиваем подтверждение закрытия,
                // если изменений нет - закрываем экран
                NavigateBack -> when (state.interactionState) {
                    InteractionState.VIEWING -> publish(Label.CloseScreen)
                    InteractionState.EDIT, InteractionState.CREATING ->
                        if (state.hasChanges) {
                            publish(Label.ShowConfirmationDialog)
                        } else {
                            publish(Label.CloseScreen)
                        }
                }
                // Only the interaction state changes; after this a NavigateBack asks for
                // confirmation when state reports changes.
                EditModeOn -> dispatch(Message.UpdateInteractionState(InteractionState.EDIT))
                // Nothing is dispatched, so the unsaved edits are dropped together with the
                // screen.
                ExitWithoutSave -> {
                    publish(Label.CloseScreen)
                }
            }
        }

        /**
         * For a physical person nothing is published, so the screen stays open and shows no
         * message.
         */
        private fun applyChanges(state: State) {
            when (val client = state.client) {
                is Client.Person -> Unit
                is Client.Legal -> applyRequisites(client, state.requisitesModel, state.withSync)
            }
        }

        /** Применить изменения реквизитов юр. клиента и передать их во внешний мир */
        private fun applyRequisites(client: Client.Legal, requisites: RequisitesModel, withSync: Boolean) {
            scope.launch {
                // The service model is taken from the original client and then overwritten with
                // the four requisite fields from the edited model.
                val clientModel = client.asNative().apply {
                    this.actualAddress = requisites.actualAddress
                    this.legalAddress = requisites.legalAddress
                    this.inn = requisites.inn
                    this.kpp = requisites.kpp
                }
                // Filled only by the validation callback; it stays null when validation fails
                // without calling it.
                var error: String? = null

                //Проверяем реквизиты на корректность
                val validate = clientServiceRepository.validateLegalFields(clientModel) {
                    error = it.displayText
                }
                // A failed check with no error text publishes nothing, leaving the user on the
                // screen without a warning.
                if (!validate) {
                    error?.apply {
                        publish(Label.ShowWarning(Warning.Text(this)))
                    }
                } else {
                    when (withSync) {
                        // The caller receives the edited model and saves it itself; the model
                        // label is published before CloseScreen.
                        false -> {//Если синхронизация не нужна отдаем модель во внешний мир
                            publish(Label.SendUpdatedModel(requisites))
                            publish(Label.CloseScreen)
                        }
                        true -> {
                            // Cancellation is rethrown so a cancelled scope stops the coroutine
                            // instead of showing the cancellation as a warning; every other
                            // throwable becomes a failed Result.
                            val result = try {
                                Result.success(clientServiceRepository.updateLegalClientModel(clientModel))
                            } catch (e: CancellationException) {
                                throw e
                            } catch (th: Throwable) {
                                Result.failure(th)
                            }
                            // With sync the updated model is not sent back through a label; only
                            // the screen closes.
                            result.onSuccess {
                                publish(Label.CloseScreen)
                            }
                            result.onFailure { th ->
                                (th.localizedMessage ?: th.message)?.apply {
                                    publish(Label.ShowWarning(Warning.Text(this)))
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * When connected, successful runs and the early return skips publishing. When offline, the
         * when yields a no-network ShowWarning label and let(::publish) emits it, so an offline
         * ApplyChanges ends in one warning and no save.
         */
        private fun checkWarnings(successful: () -> Unit) {
            when {
                !networkUtils.isConnected() -> Label.ShowWarning(
                    Warning.TextRes(R.string.common_no_network_available_check_connection)
                )
                else -> {
                    successful()
                    return
                }
            }.let(::publish)
        }
    }

    /**
     * Internal results of intents; only these four state fields can change after creation.
     */
    sealed interface Message {
        data class UpdateInteractionState(val interactionState: InteractionState) : Message
        data class UpdateInn(val inn: String) : Message
        data class UpdateKpp(val kpp: String) : Message
        data class UpdateActualAddress(val actualAddress: String) : Message
    }

    class ReducerImpl : Reducer<State, Message> {
        /**
         * Each message replaces exactly one field by copy and leaves the rest of the state as it
         * was.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.UpdateInteractionState -> copy(interactionState = msg.interactionState)
            is Message.UpdateInn -> copy(inn = msg.inn)
            is Message.UpdateKpp -> copy(kpp = msg.kpp)
            is Message.UpdateActualAddress -> copy(actualAddress = msg.actualAddress)
        }
    }
}
