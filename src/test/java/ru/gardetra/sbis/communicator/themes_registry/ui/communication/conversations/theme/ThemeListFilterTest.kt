/*
 * Checks how ThemeListFilter turns a registry tab, its filter and the registry mode into the theme
 * controller's filter. The constructor takes the mode, the chat-tab flag, the dialog filter and
 * the chat filter; buildFilter gives the controller filter, and isDeleted is read from
 * ThemeListFilter itself.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.communicator.declaration.model.ChatType
import ru.gardetra.sbis.communicator.declaration.model.DialogType
import ru.gardetra.sbis.communicator.generated.ChatFilter
import ru.gardetra.sbis.communicator.generated.ConversationType
import ru.gardetra.sbis.communicator.generated.DialogFilter

/**
 * Фильтр контроллера тем по вкладке, фильтру и режиму реестра.
 */
class ThemeListFilterTest {

    @Test
    fun `the tab and its filter choose the conversation type and the controller filters`() {
        // On the chat tab only chatType is set and dialogType is null; on the dialog tab it is the
        // other way round.
        val chats = ThemeListFilter(ThemeMode.Default, isChat = true, dialogType = null, chatType = ChatType.UNREAD)
        val deleted = ThemeListFilter(ThemeMode.Default, isChat = false, dialogType = DialogType.DELETED, chatType = null)

        // Expected mapping: the chat tab with UNREAD gives CHAT and ChatFilter.UNREAD, the dialog
        // tab with DELETED gives DIALOG and DialogFilter.DELETED, and only the latter counts as
        // deleted.
        assertEquals(ConversationType.CHAT, chats.buildFilter().themeType)
        assertEquals(ChatFilter.UNREAD, chats.buildFilter().chatFilter)
        assertFalse(chats.isDeleted)
        assertEquals(ConversationType.DIALOG, deleted.buildFilter().themeType)
        assertEquals(DialogFilter.DELETED, deleted.buildFilter().dialogFilter)
        assertTrue(deleted.isDeleted)
    }

    @Test
    fun `a mail chain lists mails of its chain and channel, the notification list its folder`() {
        val chain = UUID.randomUUID()
        val channel = UUID.randomUUID()
        // MailChain gets the chain, the channel and a third random UUID that the test does not
        // check; there is no tab or filter.
        val mails = ThemeListFilter(ThemeMode.MailChain(chain, channel, UUID.randomUUID()), false, null, null).buildFilter()
        val notifications = ThemeListFilter(ThemeMode.NotificationList, false, null, null).buildFilter()

        assertEquals(ConversationType.MAIL, mails.themeType)
        assertTrue(mails.isMailChain)
        assertEquals(chain, mails.theme)
        assertEquals(channel, mails.mailChannel)
        // A mail chain is found by theme and channel, so no folder is set; the notification list
        // instead gets a fixed folder id.
        assertNull(mails.folderId)
        assertEquals(UUID.fromString("80000000-0000-0000-0000-000000000000"), notifications.folderId)
    }
}
