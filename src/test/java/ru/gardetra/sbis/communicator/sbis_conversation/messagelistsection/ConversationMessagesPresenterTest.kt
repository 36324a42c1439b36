/*
 * Tests ConversationMessagesPresenter with a view made by java.lang.reflect.Proxy, which records
 * every call as the method name and its arguments. The repository serves pages in the order of
 * requests and records each MessageFilter. Each presenter gets the runBlocking scope, and
 * awaitLoading joins that scope's current child jobs. This lets loading started by attachView or
 * onVisibleRangeChanged finish before the checks. The first test traces a page around a relevant
 * message followed by one older page; the second covers a missing theme and a failing request.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.messagelistsection

import java.lang.reflect.Proxy
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.common.generated.QueryDirection
import ru.gardetra.sbis.communicator.common.conversation.data.ListResultOfMessageMapOfStringString
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationMessagesContract
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationMessagesPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Презентер секции сообщений: первая страница - вокруг сообщения, к которому нужно перейти, показывается от
 * нового к старому; прокрутка к концу догружает более старые от самого старого показанного, пока они есть;
 * без переписки ничего не запрашивается, ошибка загрузки показывается.
 */
class ConversationMessagesPresenterTest {

    private val themeUuid = UUID.randomUUID()
    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Every proxied method returns null, which fits methods returning Unit; a method returning a
     * primitive would throw on unboxing.
     */
    private val view = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(ConversationMessagesContract.View::class.java)
    ) { _, method, args -> calls += method.name to args.orEmpty().toList(); null } as ConversationMessagesContract.View

    @Test
    fun `the first page is shown newest first at the relevant message and older pages load from the oldest shown`() {
        val (m1, m2, m3, m0) = List(4) { Message(UUID.randomUUID()) }
        // The first page holds m1, m2 and m3 and reports more data; the second holds m0 and
        // reports none.
        val repository = Repository(listOf(listOf(m1, m2, m3) to true, listOf(m0) to false))
        runBlocking {
            val presenter = presenter(CoreConversationInfo(themeUuid, relevantMessageUuid = m2.uuid), repository)
            presenter.attachView(view)
            awaitLoading()
            // The page arrives as m1, m2, m3 and is shown reversed, newest first.
            assertEquals(listOf(m3, m2, m1), presenter.messages)
            // m2, the relevant message, ends up at index 1 of the shown list, and the view is
            // given that position.
            assertTrue(calls.contains("setRelevantMessagePosition" to listOf(1)))
            // The tail is not known yet because the first page reported that more messages exist.
            assertFalse(presenter.knownTail())

            // The first range change starts no request, as the final count of two filters shows;
            // the second one loads the older page.
            presenter.onVisibleRangeChanged(0, 0, 0)
            awaitLoading()
            presenter.onVisibleRangeChanged(0, 3, 0)
            awaitLoading()

            // The older page is appended after m1, at the old end of the list.
            assertEquals(listOf(m3, m2, m1, m0), presenter.messages)
            // The older page reported no more data, so the tail is now known.
            assertTrue(presenter.knownTail())
        }
        val (first, older) = repository.filters
        // The first request asks in both directions around m2 for 30 messages and includes m2
        // itself.
        assertEquals(listOf(themeUuid, QueryDirection.TO_BOTH, m2.uuid, 30, true), first.run { listOf(themeId, direction, fromUuid, count, includeAnchor) })
        // The older request starts from m1, the oldest message shown, excludes it, and again asks
        // for 30.
        assertEquals(listOf(themeUuid, QueryDirection.TO_OLDER, m1.uuid, 30, false), older.run { listOf(themeId, direction, fromUuid, count, includeAnchor) })
        assertEquals(2, repository.filters.size)
        // There is one updateDataList call per loaded page.
        assertEquals(2, calls.count { it.first == "updateDataList" })
    }

    @Test
    fun `nothing is asked without a conversation and a failed load is shown as an error`() {
        // With no pages, any request throws IllegalStateException("no page").
        val repository = Repository(emptyList())
        runBlocking {
            presenter(CoreConversationInfo(null), repository).attachView(view)
            awaitLoading()
            presenter(CoreConversationInfo(themeUuid), repository).attachView(view)
            awaitLoading()
        }
        // One recorded filter means the presenter without a theme asked nothing, and only the
        // second presenter made a request.
        assertEquals(1, repository.filters.size)
        // The exception's message reaches showError, and the view receives no other call at all.
        assertEquals(listOf("showError" to listOf("no page")), calls)
    }

    private fun CoroutineScope.presenter(info: CoreConversationInfo, repository: Repository) =
        ConversationMessagesPresenter(info, repository, { ConversationMessage(null, null) }, this)

    /**
     * The children are copied before joining, so only jobs already started are awaited;
     * runBlocking's context always has a Job, which makes the !! hold.
     */
    private suspend fun CoroutineScope.awaitLoading() = coroutineContext[Job]!!.children.toList().joinAll()

    /** Репозиторий, отдающий страницы [pages] (сообщения, есть ли ещё) по порядку запросов. */
    private class Repository(
        private val pages: List<Pair<List<Message>, Boolean>>
    ) : BaseListRepository<ListResultOfMessageMapOfStringString, MessageFilter, DataRefreshedMessageControllerCallback> {

        // Filters are recorded in request order, and their count picks the page for the next
        // request.
        val filters = mutableListOf<MessageFilter>()

        override fun list(filter: MessageFilter): ListResultOfMessageMapOfStringString {
            filters += filter
            // The first request takes page 0, the second page 1, and any request beyond the list
            // throws.
            val (messages, haveMore) = pages.getOrNull(filters.size - 1) ?: throw IllegalStateException("no page")
            // The page's messages are copied into a new ArrayList for each result.
            return ListResultOfMessageMapOfStringString(ArrayList(messages), haveMore, null)
        }

        // A refresh is served and recorded exactly like a list request, so it uses up a page too.
        override fun refresh(filter: MessageFilter) = list(filter)

        // Subscribing to data refresh events throws UnsupportedOperationException on any call.
        override fun subscribeDataRefreshedEvent(callback: DataRefreshedMessageControllerCallback): Subscription =
            throw UnsupportedOperationException()
    }
}
