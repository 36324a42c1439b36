/*
 * Checks two derived properties of the conversation settings store state: when narrowing chat
 * participation to employees needs confirmation, and when the chat state counts as changed. The
 * tests build ChatState values through one helper that varies only the initial and current
 * participation type and the chat type, with equal notification options on both sides.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.generated.ChatNotificationOptionsViewModel
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions.FOR_ALL
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions.ONLY_EMPLOYEES
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions

/**
 * Настройки чата: подтверждение сужения участников до сотрудников и изменения настроек.
 */
class ConversationSettingsStateTest {

    /**
     * A channel that already exists, not a draft, opened by an admin; every state in these tests
     * uses it.
     */
    private val mode = ConversationSettingsMode.Channel(uuid = null, isNew = false, isDraft = false, isAdmin = true)

    /**
     * Default chat type OPEN; both notification option values are new
     * ChatNotificationOptionsViewModel instances, so a difference in participation type or chat
     * type is the only possible change.
     */
    private fun chat(
        initial: ChatSettingsParticipationTypeOptions,
        current: ChatSettingsParticipationTypeOptions,
        chatType: ChatSettingsTypeOptions = ChatSettingsTypeOptions.OPEN
    ) = ConversationSettingsStore.ChatState(
        mode = mode,
        chatType = chatType,
        initialParticipationType = initial,
        participationType = current,
        notificationOptions = ChatNotificationOptionsViewModel(),
        initialNotificationOptions = ChatNotificationOptionsViewModel()
    )

    @Test
    fun `only narrowing the participants from all to employees asks for confirmation`() {
        // Wraps the chat state in a full State with the same mode; a null chat stands for settings
        // with no chat part.
        fun confirms(chat: ConversationSettingsStore.ChatState?) =
            ConversationSettingsStore.State(mode = mode, chat = chat).shouldConfirmOnlyEmployeesTypeChange()

        // Cases: FOR_ALL to ONLY_EMPLOYEES asks; an unchanged ONLY_EMPLOYEES, the widening
        // ONLY_EMPLOYEES to FOR_ALL and a missing chat do not.
        assertTrue(confirms(chat(initial = FOR_ALL, current = ONLY_EMPLOYEES)))
        assertFalse(confirms(chat(initial = ONLY_EMPLOYEES, current = ONLY_EMPLOYEES)))
        assertFalse(confirms(chat(initial = ONLY_EMPLOYEES, current = FOR_ALL)))
        assertFalse(confirms(null))
    }

    @Test
    fun `a change counts until it is reverted`() {
        // Cases: equal participation with the default chat type has no changes; a different
        // participation type has; so does the PRIVATE chat type while participation stays FOR_ALL.
        assertFalse(chat(initial = FOR_ALL, current = FOR_ALL).hasChanges)
        assertTrue(chat(initial = FOR_ALL, current = ONLY_EMPLOYEES).hasChanges)
        assertTrue(chat(initial = FOR_ALL, current = FOR_ALL, chatType = ChatSettingsTypeOptions.PRIVATE).hasChanges)
    }
}
