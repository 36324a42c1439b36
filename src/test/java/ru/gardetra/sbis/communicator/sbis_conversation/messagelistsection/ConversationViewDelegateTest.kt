/*
 * Builds a ConversationMessagesPresenter over an in-memory repository that holds one unsent
 * message and one sent editable message, then wires a ConversationViewDelegate to a
 * MessagesListAdapter. After the presenter loads the list, the test swipes the adapter's first
 * position and checks the single answer call the delegate makes. The edit callback throws, so any
 * edit path fails the test. The presenter runs its coroutines in the runBlocking scope, so they
 * finish before the assertions read the adapter.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.messagelistsection

import androidx.fragment.app.FragmentActivity
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.communicator.common.conversation.data.ListResultOfMessageMapOfStringString
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.generated.MessageFilter
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessagesListAdapter
import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationMessagesPresenter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection.ConversationViewDelegate
import ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar.ConversationToolbarPresenterImpl
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Делегат секции сообщений: свайп по сообщению, которое можно процитировать (отправленному), отвечает на него
 * в переписке.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationViewDelegateTest {

    @Test
    fun `a swipe answers a sent quotable message`() {
        // The same theme UUID is expected twice in the recorded answer: once as the theme and once
        // as the document.
        val themeUuid = UUID.randomUUID()
        val editable = Message(UUID.randomUUID(), editable = true, quotable = true)
        // This message has quotable = true, but its ERROR sync status marks it as unsent, and the
        // test expects the adapter to report it as not quotable.
        val unsent = Message(UUID.randomUUID(), quotable = true, syncStatus = SyncStatus.ERROR)
        val repository = object : BaseListRepository<ListResultOfMessageMapOfStringString, MessageFilter, DataRefreshedMessageControllerCallback> {
            // The repository returns the unsent message first, but the assertions expect the
            // editable message at adapter position 0, so the adapter's order differs from the
            // repository's.
            override fun list(filter: MessageFilter) = ListResultOfMessageMapOfStringString(arrayListOf(unsent, editable), false, null)
            override fun refresh(filter: MessageFilter) = list(filter)
            // Any subscription attempt throws, so loading must go through list or refresh alone.
            override fun subscribeDataRefreshedEvent(callback: DataRefreshedMessageControllerCallback): Subscription =
                throw UnsupportedOperationException()
        }
        // Reuses the Host fragment from MessageListSectionProviderTest. commitNow attaches it
        // synchronously, so requireContext and childFragmentManager work before the delegate is
        // built.
        val host = MessageListSectionProviderTest.Host()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val adapter = MessagesListAdapter()
        // Each answer call appends one four-element list: theme, message, document, keyboard flag.
        val answered = mutableListOf<List<Any>>()
        runBlocking {
            // Passing `this` makes the presenter's launched coroutines children of the runBlocking
            // Job, and the join below waits for them.
            val presenter = ConversationMessagesPresenter(CoreConversationInfo(themeUuid), repository, { ConversationMessage(null, null) }, this)
            // The delegate is kept only for its side effects on the adapter, which include
            // installing onMessageQuotedBySwipe.
            ConversationViewDelegate(
                host.requireContext(), host, presenter, ConversationToolbarPresenterImpl(), host.childFragmentManager, adapter,
                { throw AssertionError("edit") }, { theme, message, document, keyboard -> answered += listOf(theme, message, document, keyboard) }, 0
            )
            presenter.updateList()
            // Waits for the child jobs that exist at this point, so the adapter is filled before
            // the swipe is simulated.
            coroutineContext[Job]!!.children.toList().joinAll()
        }

        // новое сообщение - первое в списке
        assertTrue(adapter.isQuotable(0))
        // The unsent message lands at position 1 and must not offer quoting.
        assertFalse(adapter.isQuotable(1))
        // The `!!` fails the test if the delegate did not install the swipe handler.
        adapter.onMessageQuotedBySwipe!!(0)

        // Exactly one answer is expected, for the editable message, with the keyboard flag true.
        assertEquals(listOf(listOf<Any>(themeUuid, editable.uuid, themeUuid, true)), answered)
    }
}
