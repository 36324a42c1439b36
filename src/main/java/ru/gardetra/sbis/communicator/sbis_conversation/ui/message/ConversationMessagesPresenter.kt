package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.communicator.common.conversation.data.ListResultOfMessageMapOfStringString
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationFilter
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository

/**
 * The value repeats the constant's name. Renaming the constant leaves the string unchanged.
 */
private const val CREATE_TASK_FROM_MESSAGE = "CREATE_TASK_FROM_MESSAGE"

/**
 * Презентер списка сообщений переписки [conversationInfo]: загружает из [repository] страницу в [pageSize]
 * сообщений вокруг сообщения, к которому нужно перейти, и показывает их от нового к старому (список прижат
 * к низу экрана, новое сообщение внизу), данными отображения, которые строит [toConversationMessage].
 * Когда список прокручен к последним из показанных сообщений, догружается страница более старых.
 */
class ConversationMessagesPresenter(
    private val conversationInfo: CoreConversationInfo,
    private val repository: BaseListRepository<ListResultOfMessageMapOfStringString, MessageFilter, DataRefreshedMessageControllerCallback>,
    private val toConversationMessage: (Message) -> ConversationMessage,
    private val scope: CoroutineScope = MainScope(),
    private val pageSize: Int = PAGE_SIZE
) : ConversationMessagesContract.Presenter<ConversationMessagesContract.View> {

    private var view: ConversationMessagesContract.View? = null

    /** Показанные сообщения, от нового к старому. */
    var messages: List<Message> = emptyList()
        private set

    private var shownMessages: List<ConversationMessage> = emptyList()

    /** Фильтр первой страницы; null - список ещё не загружался. */
    private var firstPageFilter: MessageFilter? = null

    /** Есть ли сообщения старее показанных. */
    private var hasOlder = false

    private var isLoading = false

    /** Идентификатор переписки. */
    val conversationUuid: UUID?
        get() = conversationInfo.conversationUuid

    override fun attachView(view: ConversationMessagesContract.View) {
        this.view = view
        if (firstPageFilter == null) updateList() else view.updateDataList(shownMessages.toMutableList(), 0)
    }

    override fun detachView() {
        view = null
    }

    override fun onDestroy() {
        view = null
        scope.cancel()
    }

    override fun updateList() {
        val themeUuid = conversationInfo.conversationUuid ?: return
        val filter = ConversationFilter().also {
            it.themeUuid = themeUuid
            it.relevantMessageUuid = conversationInfo.relevantMessageUuid
        }.queryBuilder().itemsCount(pageSize).build()
        firstPageFilter = filter
        load(filter) { page ->
            page.also {
                val relevant = page.indexOfFirst { it.uuid == conversationInfo.relevantMessageUuid }
                if (relevant >= 0) view?.setRelevantMessagePosition(relevant)
            }
        }
    }

    /** Догрузить страницу сообщений старее самого старого из показанных. */
    private fun loadOlder() {
        val oldest = messages.lastOrNull() ?: return
        val filter = firstPageFilter ?: return
        load(filter.copy(direction = QueryDirection.TO_OLDER, fromUuid = oldest.uuid, includeAnchor = false)) { page ->
            messages + page
        }
    }

    /**
     * Загрузить сообщения по [filter] и показать список, который [merge] собирает из загруженных
     * (от нового к старому).
     */
    private fun load(filter: MessageFilter, merge: (List<Message>) -> List<Message>) {
        isLoading = true
        scope.launch {
            runCatching { withContext(Dispatchers.IO) { repository.list(filter) } }
                .onSuccess { page ->
                    hasOlder = page.haveMore
                    messages = merge(page.result.asReversed().toList())
                    shownMessages = messages.map(toConversationMessage)
                    view?.updateDataList(shownMessages.toMutableList(), 0)
                }
                .onFailure { error -> error.message?.let { view?.showError(it) } }
            isLoading = false
        }
    }

    override fun knownHead(): Boolean = true

    override fun knownTail(): Boolean = !hasOlder

    override fun onVisibleRangeChanged(firstVisible: Int, lastVisible: Int, direction: Int) {
        if (hasOlder && !isLoading && lastVisible >= messages.size - LOAD_THRESHOLD) loadOlder()
    }

    override fun showVerificationPhoneDialog() {
        view?.showUnattachedPhoneError(null)
    }

    override fun showConversationMembers() {
        view?.showConversationMembers()
    }

    private companion object {
        /** Размер страницы сообщений. */
        const val PAGE_SIZE = 30

        /** За сколько сообщений до конца показанных догружаются более старые. */
        const val LOAD_THRESHOLD = 5
    }
}
