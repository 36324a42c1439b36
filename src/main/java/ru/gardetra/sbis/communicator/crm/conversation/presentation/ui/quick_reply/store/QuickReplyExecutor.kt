/*
 * Turns quick-reply store intents into reducer messages, filter updates and list resets, and pin
 * changes made through the interactor. Search text and folder are written to the shared filter
 * holder, and then the list component is reset so it reloads with that filter. Pin failures are
 * published as an info label.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyFilterHolder
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyListComponentFactory
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams
import timber.log.Timber

/**
 * MVI-исполнитель для модуля быстрых ответов.
 * Преобразует [QuickReplyStore.Intent] в вызовы интерактора и сообщения.
 *
 */
internal class QuickReplyExecutor @Inject constructor(
    private val quickReplyParams: QuickReplyParams,
    private val listComponentFactory: QuickReplyListComponentFactory,
    private val filterHolder: QuickReplyFilterHolder,
    private val interactor: QuickReplyInteractor
) : CoroutineExecutor<QuickReplyStore.Intent, Nothing, QuickReplyStore.State, QuickReplyReducer.Message, QuickReplyStore.Label>() {

    override fun executeIntent(intent: QuickReplyStore.Intent, getState: () -> QuickReplyStore.State) {
        when (intent) {
            is QuickReplyStore.Intent.EnterSearchQuery -> {
                val failedSearchQuery = getState().failedSearchQuery
                // Skips reloading when a query only extends one that already found nothing. For
                // example, with failed "abc", typing "abcd" skips the reset, while "ab" or a blank
                // failed query triggers it.
                if (!intent.query.startsWith(failedSearchQuery) || failedSearchQuery.isBlank()) {
                    // Clears the failed query so that later queries are checked against it afresh.
                    dispatch(QuickReplyReducer.Message.SearchFailed(""))
                    filterHolder.searchQuery = intent.query
                    listComponentFactory.get()?.reset()
                }
                dispatch(QuickReplyReducer.Message.EnterSearchQuery(intent.query))
            }
            QuickReplyStore.Intent.SearchFailed -> {
                dispatch(QuickReplyReducer.Message.SearchFailed(getState().searchText))
            }
            is QuickReplyStore.Intent.FolderChanged -> {
                filterHolder.parentId = intent.uuid
                listComponentFactory.get()?.reset()
                dispatch(QuickReplyReducer.Message.FolderChanged(intent.folderTitle))
            }
            is QuickReplyStore.Intent.OnPinClick -> {
                // Without a channel UUID, the pin intent is ignored.
                quickReplyParams.channelUUID?.let { channelUUID ->
                    scope.launch {
                        runCatching {
                            interactor.changePinnedQuickReply(intent.uuid, intent.isPinned, channelUUID)
                        }.onFailure { error ->
                            publish(QuickReplyStore.Label.Info(error))
                            // Logs only the error's cause, which may be null.
                            Timber.w(error.cause)
                        }
                    }

                }
            }
            QuickReplyStore.Intent.NoAction -> Unit
        }
    }
}
