/*
 * Exercises PinnedMessagesPanelView directly, with recording listeners for click, unpin and list
 * expansion. With one message, the action button unpins and a tap reports a click; empty input or
 * search mode hides the panel. With several messages, the shown message follows a list timestamp
 * until a tap advances it. A tap-chosen message stays until a forced timestamp overrides it, and
 * the action button then reports the shown index and UUID for expansion.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.special

import android.view.View
import androidx.fragment.app.FragmentActivity
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.PinnedMessagesPanelView
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnPinnedMessageClickListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnPinnedMessageExpandListListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners.OnUnpinMessageListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.data.PinnedMessage
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Панель закреплённых сообщений: какое сообщение она показывает, что делают нажатие на неё и её кнопка
 * при одном и нескольких закреплённых сообщениях, когда она скрыта.
 */
@RunWith(RobolectricTestRunner::class)
class PinnedMessagesPanelViewTest {

    /**
     * Built on a fresh activity at field init; JUnit makes a new instance per test, so no panel
     * state crosses tests.
     */
    private val panel = PinnedMessagesPanelView(Robolectric.buildActivity(FragmentActivity::class.java).setup().get())
    /**
     * Each of these lists records, in order, the calls that one listener receives.
     */
    private val clicked = mutableListOf<UUID>()
    private val unpinned = mutableListOf<UUID>()
    private val expanded = mutableListOf<Pair<Int, UUID?>>()

    init {
        panel.onPinnedMessageClickListener = object : OnPinnedMessageClickListener {
            override fun onClick(uuid: UUID) { clicked += uuid }
        }
        panel.onUnpinMessageListener = object : OnUnpinMessageListener {
            override fun onUnpin(uuid: UUID) { unpinned += uuid }
        }
        panel.onPinnedMessageExpandListListener = object : OnPinnedMessageExpandListListener {
            // The pair holds the index of the shown message in the list passed to setMessages and
            // that message's UUID.
            override fun onExpandList(currentPinnedMessageIndexAndUuid: Pair<Int, UUID?>) {
                expanded += currentPinnedMessageIndexAndUuid
            }
        }
    }

    @Test
    fun `with one pinned message the button unpins it, and without messages or in search the panel hides`() {
        val message = pinned("Единственное", 100)
        panel.setMessages(listOf(message))
        assertEquals(View.VISIBLE, panel.visibility)
        assertEquals("Единственное", shownText())

        // With a single message, the button unpins instead of expanding.
        actionButton().performClick()
        // A tap on the panel reports the shown message as clicked.
        panel.performClick()

        assertEquals(listOf(message.uuid), unpinned)
        assertEquals(emptyList<Pair<Int, UUID?>>(), expanded)
        assertEquals(listOf(message.uuid), clicked)
        // Search mode hides the panel even though a message is set.
        panel.setVisibilityParams(searchListViewModeActive = true)
        assertEquals(View.GONE, panel.visibility)
        panel.setVisibilityParams(searchListViewModeActive = false)
        // Search mode is turned off first, so the hide here comes from the empty list alone.
        panel.setMessages(emptyList())
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun `with several the list position picks the message, a tap goes to the next and the button expands the list`() {
        val newest = pinned("Новое", 300)
        val middle = pinned("Среднее", 200)
        val oldest = pinned("Старое", 100)
        // The messages are passed newest first.
        panel.setMessages(listOf(newest, middle, oldest))
        assertEquals("Новое", shownText())

        // 250 lies between 200 and 300 and selects the message at 200, the newest one not later
        // than the given time.
        panel.setMessageTimestamp(250)
        assertEquals("Среднее", shownText())
        // 50 is earlier than every message, and the newest one is shown.
        panel.setMessageTimestamp(50)
        assertEquals("Новое", shownText())

        // The tap reports the shown message as clicked, then advances to the next one in the list.
        panel.performClick()
        assertEquals("Среднее", shownText())
        // Выбранное нажатием сообщение не меняется от положения списка, пока его не сменят принудительно.
        panel.setMessageTimestamp(100)
        // The tap-chosen message survives an unforced timestamp update.
        assertEquals("Среднее", shownText())
        // With several messages, the button expands and records index 1 with the middle message's
        // UUID.
        actionButton().performClick()
        panel.performClick()
        // The tap from the last message wraps around to the first.
        panel.performClick()

        assertEquals(listOf(newest.uuid, middle.uuid, oldest.uuid), clicked)
        assertEquals("Новое", shownText())
        assertEquals(listOf<Pair<Int, UUID?>>(1 to middle.uuid), expanded)
        assertEquals(emptyList<UUID>(), unpinned)
        // forced = true overrides the tap choice: 100 matches the oldest message exactly.
        panel.setMessageTimestamp(100, forced = true)
        assertEquals("Старое", shownText())
    }

    /**
     * Every message gets the same author; only the text and timestamp vary.
     */
    private fun pinned(text: String, timestamp: Long) = PinnedMessage(UUID.randomUUID(), "Автор", text, timestamp)

    private fun shownText() =
        panel.findViewById<SbisTextView>(R.id.communicator_sbis_conversation_pinned_view_message_text)!!.text.toString()

    private fun actionButton() = panel.findViewById<View>(R.id.communicator_sbis_conversation_pinned_view_action_button)!!
}
