/*
 * Checks both filter tables, dialogs and chats, in both directions: each listed position must give
 * its type and each type must give its position back. Positions outside a table must fall back to
 * ALL rather than fail.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.communicator.declaration.model.ChatType
import ru.gardetra.sbis.communicator.declaration.model.DialogType

/**
 * Фильтр реестра переписок: положение переключателя фильтра и тип диалогов или чатов переводятся
 * друг в друга; неизвестное положение - все переписки.
 */
class ThemeSpinnerStateTest {

    @Test
    fun `dialog filter positions map to dialog types and back, an unknown one to all`() {
        // Position 4 is missing from this table, so dialog positions do not run without gaps. The
        // round trip is asserted only for the listed pairs.
        val positions = mapOf(
            0 to DialogType.ALL,
            1 to DialogType.INCOMING,
            2 to DialogType.UNREAD,
            3 to DialogType.UNANSWERED,
            5 to DialogType.DELETED
        )
        positions.forEach { (position, type) ->
            assertEquals(type, getDialogTypeBySpinnerState(position))
            assertEquals(position, getSpinnerStateByDialogType(type))
        }
        // A gap inside the range (4) and a negative value (-1) must both give ALL rather than
        // throw.
        assertEquals(DialogType.ALL, getDialogTypeBySpinnerState(4))
        assertEquals(DialogType.ALL, getDialogTypeBySpinnerState(-1))
    }

    @Test
    fun `chat filter positions map to chat types and back, an unknown one to all`() {
        val positions = mapOf(0 to ChatType.ALL, 1 to ChatType.UNREAD, 2 to ChatType.HIDDEN)
        positions.forEach { (position, type) ->
            assertEquals(type, getChatTypeBySpinnerState(position))
            assertEquals(position, getSpinnerStateByChatType(type))
        }
        // 3 is the first position past the last chat entry, so the chat fallback is checked just
        // beyond the table's end.
        assertEquals(ChatType.ALL, getChatTypeBySpinnerState(3))
    }
}
