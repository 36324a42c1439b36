/*
 * Builds an MVIKotlin store for the panel of pinned messages in a conversation, seeding its state
 * with the pinned count and unpin permission taken from the scenario. Intents go to ExecutorImpl,
 * which either publishes labels for the UI (dialog, menu, copy, navigation, person card) or
 * launches unpin calls on the interactor. Only message selection and pinned-count changes reach
 * ReducerImpl as Messages. On creation the executor also subscribes to ThemeController
 * data-refresh events, keeps those for the current conversation and turns a new pinned count into
 * a state update, or into a ClosePanel label when the count is zero or below.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communicator.core.data.events.MessagesEvent
import ru.gardetra.sbis.communicator.generated.DataRefreshedThemeControllerCallback
import ru.gardetra.sbis.communicator.generated.ThemeController
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.interactor.pin_message.PinnedMessagesInteractor
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario.ConversationPinnedMessagesScenario
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store.ConversationSpecialMessagesStore.Intent.CopyMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store.ConversationSpecialMessagesStore.Intent.GoToMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store.ConversationSpecialMessagesStore.Intent.SelectMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store.ConversationSpecialMessagesStore.Intent.ShowPersonCard
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store.ConversationSpecialMessagesStore.Intent.UnpinAllClick
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store.ConversationSpecialMessagesStore.Intent.UnpinAllMessages
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store.ConversationSpecialMessagesStore.Intent.UnpinOneMessage

/**
 * Фабрика для создания [ConversationSpecialMessagesStore]
 *
 * @param storeFactory Фабрика создания сторов.
 * @param scenario Сценарий работы [ConversationSpecialMessagesStore]
 * @param interactor Интерактор работы с закрепленными сообщениями
 */
internal class ConversationSpecialMessagesStoreFactory (
    private val storeFactory: StoreFactory,
    private val scenario: ConversationSpecialMessagesScenario,
    private val interactor: PinnedMessagesInteractor,
    private val themeControllerProvider: DependencyProvider<ThemeController>
) {
    /**
     * Создание [ConversationSpecialMessagesStore].
     */
    fun create(): ConversationSpecialMessagesStore {
        // The safe cast leaves pinnedScenario null for any other scenario type, and the initial
        // state then falls back to a count of 0 and no unpin permission.
        val pinnedScenario = scenario as? ConversationPinnedMessagesScenario
        // The anonymous object forwards every Store member to the store built by storeFactory, so
        // it only adds the ConversationSpecialMessagesStore type on top. SimpleBootstrapper is
        // given no actions, so no Action ever reaches the executor.
        return object : ConversationSpecialMessagesStore,
            Store<ConversationSpecialMessagesStore.Intent, ConversationSpecialMessagesStore.State, ConversationSpecialMessagesStore.Label> by storeFactory.create(
                name = "CrmChatFilterStore",
                initialState = ConversationSpecialMessagesStore.State(
                    pinnedMessagesCount = pinnedScenario?.pinnedMessagesCount
                        ?: 0,
                    canUnpinMessages = pinnedScenario?.canUnpinMessage == true
                ),
                bootstrapper = SimpleBootstrapper(),
                executorFactory = { ExecutorImpl(
                    pinnedScenario!!,
                    interactor,
                    themeControllerProvider,
                ) },
                reducer = ReducerImpl()
            ) {}
    }

    /**
     * The theme controller provider is only used in init to start the subscription and is not kept
     * as a property.
     */
    class ExecutorImpl(
        private val scenario: ConversationPinnedMessagesScenario,
        private val interactor: PinnedMessagesInteractor,
        themeControllerProvider: DependencyProvider<ThemeController>
    ) : CoroutineExecutor<ConversationSpecialMessagesStore.Intent, Action, ConversationSpecialMessagesStore.State, Message, ConversationSpecialMessagesStore.Label>() {

        /**
         * Runs when executorFactory creates the executor, so the subscription lives in the
         * executor's scope and stops when that scope is cancelled on disposal.
         */
        init {
            // Отслеживание изменения количества закрепленных сообщений текущего диалога
            val conversationUuidString = UUIDUtils.toString(scenario.conversationUuid)
            scope.launch {
                themeControllerProvider.dataRefreshedFlow()
                    .filter {
                        // Each event is a string map. For example, an event whose theme entry
                        // equals this conversation's UUID string and which carries a pinned-count
                        // entry of "3" passes. An event for another conversation, or one without
                        // the count key, is dropped.
                        it[MessagesEvent.THEME.type] == conversationUuidString &&
                                it.containsKey(MessagesEvent.PINNED_MESSAGE_COUNT_CHANGED.type)
                    }
                    .mapNotNull {
                        // Values that are not integers, such as "abc", give null and are skipped
                        // by mapNotNull.
                        it[MessagesEvent.PINNED_MESSAGE_COUNT_CHANGED.type]?.toIntOrNull()
                    }
                    .collect {
                        // A value of "2" dispatches a count of 2 into state, while "0" only
                        // publishes ClosePanel and leaves the stored count unchanged.
                        if (it > 0) {
                            dispatch(Message.PinnedMessagesCountChanged(it))
                        } else {
                            publish(ConversationSpecialMessagesStore.Label.ClosePanel)
                        }
                    }
            }
        }

        /**
         * Поток событий обновления данных [ThemeController]
         */
        private fun DependencyProvider<ThemeController>.dataRefreshedFlow(): Flow<Map<String, String>> =
            callbackFlow {
                // The controller is resolved inside the flow builder, so it is fetched on each
                // collection and, because of flowOn, on the IO dispatcher.
                val themeController = get()
                val callback = themeController.dataRefreshed()
                    .subscribe(object : DataRefreshedThemeControllerCallback() {
                        override fun onEvent(value: HashMap<String, String>) {
                            // trySend does not suspend the callback thread. If the value cannot be
                            // delivered, it is dropped and the result is ignored.
                            trySend(value).isSuccess
                        }
                    })
                // Keeps the flow open until the collector is cancelled, then disables the
                // subscription so no further events arrive.
                awaitClose {
                    callback.disable()
                }
            }.flowOn(Dispatchers.IO)

        /**
         * Открепление всех сообщений в диалоге.
         */
        private fun unpinAllMessages() {
            scope.launch { interactor.unpinAllMessages(scenario.conversationUuid) }

            // ClosePanel is published right away, without waiting for the launched unpin to finish
            // or checking its outcome.
            publish(ConversationSpecialMessagesStore.Label.ClosePanel)
        }

        /**
         * Открепление одного сообщения
         */
        private fun unpinOneMessage(messageUuid: UUID) {
            scope.launch {
                interactor.unpinMessage(scenario.conversationUuid, messageUuid)
            }
        }

        override fun executeIntent(intent: ConversationSpecialMessagesStore.Intent, getState: () -> ConversationSpecialMessagesStore.State) {
            when(intent) {
                is UnpinAllClick -> publish(ConversationSpecialMessagesStore.Label.ShowUnpinAllMessagesDialog)
                is UnpinAllMessages -> unpinAllMessages()
                is SelectMessage -> {
                    val selectedMessage = intent.message
                    // The selection is put into state before the menu label goes out, because the
                    // menu's follow-up intents UnpinOneMessage and CopyMessage read the message
                    // from state rather than from the intent.
                    dispatch(Message.SelectMessage(selectedMessage))
                    publish(ConversationSpecialMessagesStore.Label.ShowMessageMenu(selectedMessage))
                }
                is UnpinOneMessage -> getState().selectedMessage?.uuid?.let { unpinOneMessage(it) }
                is CopyMessage -> getState().selectedMessage?.message?.messageText?.let {
                    // Nothing is published when there is no selected message or its text is null;
                    // the text is passed on as a plain String.
                    publish(ConversationSpecialMessagesStore.Label.CopyMessage(it.toString()))
                }
                is GoToMessage -> {
                    (intent.message ?: getState().selectedMessage)?.let {
                        // A message carried by the intent takes precedence over the selected one.
                        // If both are null, no label is published.
                        publish(ConversationSpecialMessagesStore.Label.GoToMessage(it))
                    }
                }
                is ShowPersonCard -> publish(ConversationSpecialMessagesStore.Label.ShowPersonCard(intent.personUuid))
            }
        }
    }

    class ReducerImpl : Reducer<ConversationSpecialMessagesStore.State, Message> {
        /**
         * Each Message changes exactly one field through copy, and the rest of the state is kept
         * as it was.
         */
        override fun ConversationSpecialMessagesStore.State.reduce(msg: Message): ConversationSpecialMessagesStore.State =
            when (msg) {
                is Message.PinnedMessagesCountChanged -> copy(pinnedMessagesCount = msg.messagesCount)
                is Message.SelectMessage -> copy(selectedMessage = msg.message)
            }
    }

    /**
     * Internal messages that go only from ExecutorImpl to ReducerImpl and are never exposed
     * outside the store.
     */
    sealed interface Message {
        data class PinnedMessagesCountChanged(val messagesCount: Int) : Message
        data class SelectMessage(val message: ConversationMessage) : Message
    }

    /**
     * Has no implementations here, which matches the bootstrapper dispatching no actions.
     */
    sealed interface Action
}
