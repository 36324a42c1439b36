package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import javax.inject.Inject
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationThemesInteractor
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.ChatSettingsInteractor
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.DialogSettingsInteractor

/**
 * Зависимости, необходимые [ConversationSettingsStore] для работы.
 */
internal class StoreDependencies @Inject constructor(
    /** Интерактор для работы с настройками чата. */
    val chatSettingsInteractor: ChatSettingsInteractor,

    /** Интерактор для работы с настройками диалога. */
    val dialogSettingsInteractor: DialogSettingsInteractor,

    /** Интерактор для работы с темами переписки. */
    val conversationThemesInteractor: ConversationThemesInteractor,
    val recipientSelectionResultManager: RecipientSelectionResultManager
)
