/*
 * Loads pages of a conversation's messages and handles the first load differently. refresh checks
 * the requestId. For "initial_loading" it uses the prefetch manager's observable if one exists, or
 * its own prefetch otherwise, and calls onConversationAfterOpenCallback once that observable
 * terminates. Every other request goes to the base refresh. prefetch tells the theme repository
 * that a dialog is about to open, refreshes from the conversation repository, and maps the result.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.crud

import io.reactivex.Observable

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.communicator.common.conversation.data.ListResultOfMessageMapOfStringString
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.generated.ConversationType
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand

/** @SelfDocumented */
class ConversationListCommand(
    conversationRepository: ConversationRepository,
    private val themeRepository: ThemeRepository,
    private val mapper: BaseModelMapper<ListResultOfMessageMapOfStringString, PagedListResult<ConversationMessage>>,
    private val prefetchManager: ConversationPrefetchManagerImpl? = null
) : BaseListCommand<ConversationMessage, ListResultOfMessageMapOfStringString, MessageFilter, DataRefreshedMessageControllerCallback>(
    conversationRepository, mapper
) {

    /**
     * The default does nothing. Only the initial-loading path in refresh invokes it, after that
     * load completes or fails.
     */
    var onConversationAfterOpenCallback: (MessageFilter) -> Unit = {}

    /**
     * Выполнить предзагрузку истории сообщений диалога.
     * @see ThemeRepository.onConversationBeforeOpen
     */
    fun prefetch(filter: MessageFilter): Observable<PagedListResult<ConversationMessage>> {
        // fromCallable defers the work until subscription, so calling prefetch alone does nothing.
        // Inside, the theme repository is notified before the refresh runs, and any exception
        // reaches the subscriber as an error.
        return Observable.fromCallable {
            themeRepository.onConversationBeforeOpen(filter.themeId, ConversationType.DIALOG)
            val listResult = mRepository.refresh(filter)
            mapper.apply(listResult)
        }
    }

    override fun refresh(filter: MessageFilter): Observable<PagedListResult<ConversationMessage>> {
        // Only this exact requestId takes the prefetch path. Paging and any other refreshes use
        // the base implementation.
        if (filter.requestId == "initial_loading") {
            // prefetchManager defaults to null, and in that case the command runs its own
            // prefetch.
            val observable = prefetchManager?.prefetchListCommand(filter) ?: prefetch(filter)
            // doAfterTerminate fires after either onComplete or onError, but not when the
            // subscription is disposed first.
            return observable.doAfterTerminate { onConversationAfterOpenCallback(filter) }
        }
        return super.refresh(filter)
    }
}
