/*
 * Builds the MVIKotlin store for the links list. The store never changes state: its message type
 * is Nothing and its reducer returns the state unchanged. The executor turns each intent into one
 * of three things: a label for the controller to show or open something, a filter update followed
 * by a list reset, or an interactor command launched in the executor scope. A failed command is
 * reported only through a popup error notification.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.store

import android.content.Context
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinkOption
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListFilterHolder
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListStore.Intent
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListStore.Label
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListStore.State
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListComponentFactory
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Фабрика стора списка ссылок переписки.
 *
 * @param context контекст приложения.
 * @param storeFactory фабрика сторов.
 * @param listComponentFactory компонент списка ссылок.
 * @param filterHolder фильтр списка ссылок.
 * @param conversationLinksListInteractor интерактор ссылок.
 */
internal class ConversationLinksListStoreFactory @Inject constructor(
    private val context: Context,
    private val storeFactory: StoreFactory,
    private val listComponentFactory: ConversationLinksListComponentFactory,
    private val filterHolder: ConversationLinksListFilterHolder,
    private val conversationLinksListInteractor: ConversationLinksListInteractor
) {

    /** Создать [ConversationLinksListStore]. */
    fun create(): ConversationLinksListStore =
        object : ConversationLinksListStore,
            Store<Intent, State, Label> by storeFactory.create<Intent, Nothing, Nothing, State, Label>(
                name = STORE_NAME,
                initialState = State(),
                executorFactory = ::ExecutorImpl,
                reducer = Reducer { this }
            ) {}

    /**
     * An inner class, so it can use the factory's interactor, filter holder, list component
     * factory and context. Its Nothing message type means no intent can change State.
     */
    private inner class ExecutorImpl : CoroutineExecutor<Intent, Nothing, State, Nothing, Label>() {

        /**
         * getState is unused, because State holds nothing.
         */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            // Menu requests are forwarded straight to the view as labels, with the same model and
            // anchor.
            when (intent) {
                is Intent.ShowLinkMenu -> publish(Label.ShowLinkMenu(intent.model, intent.anchor))
                is Intent.SearchQueryChanged -> {
                    // The query is written into the shared holder first, so the filter read on the
                    // next line already contains it.
                    filterHolder.setSearchQuery(intent.query)
                    // The list component reloads with the new filter. The wrapper also reads this
                    // holder when it builds collections.
                    listComponentFactory.reset(filterHolder())
                }
                is Intent.LinkOptionSelected -> {
                    // The model is captured here so the launched commands below use the link
                    // chosen at selection time.
                    val model = intent.model
                    when (intent.option) {
                        // Open and copy send the link as a string; for example, a link model
                        // holding a URL is published as that URL's text.
                        ConversationLinkOption.OPEN_LINK -> publish(Label.OpenLink(model.link.toString()))
                        ConversationLinkOption.COPY -> publish(Label.CopyLink(model.link.toString()))
                        // If the link has no message id, GO_TO_MESSAGE publishes nothing.
                        ConversationLinkOption.GO_TO_MESSAGE -> model.messageId?.let { publish(Label.GoToMessage(it)) }
                        // Pin, unpin and delete run asynchronously, and their results are not
                        // written into the store's state.
                        ConversationLinkOption.PIN -> command { pinLink(model.id) }
                        ConversationLinkOption.UNPIN -> command { unpinLink(model.id) }
                        ConversationLinkOption.DELETE -> command { deleteLink(model.id) }
                    }
                }
            }
        }

        /** Выполнить команду над ссылкой; о неудаче сообщает всплывающее уведомление. */
        private fun command(action: suspend ConversationLinksListInteractor.() -> CommandStatus) {
            // The command is launched in the executor's coroutine scope, so it lives only as long
            // as the store.
            scope.launch {
                val status = conversationLinksListInteractor.action()
                // Any error code other than SUCCESS counts as failure.
                if (status.errorCode != ErrorCode.SUCCESS) {
                    // An empty error message from the backend is replaced by the common
                    // unknown-error string.
                    SbisPopupNotification.push(
                        SbisPopupNotificationStyle.ERROR,
                        status.errorMessage.ifEmpty { context.getString(ru.gardetra.sbis.common.R.string.common_unknown_error) }
                    )
                }
            }
        }
    }

    /**
     * Holds the name the store is registered under.
     */
    private companion object {
        /**
         * Passed as the store name to storeFactory.create.
         */
        const val STORE_NAME = "ConversationLinksListStore"
    }
}
