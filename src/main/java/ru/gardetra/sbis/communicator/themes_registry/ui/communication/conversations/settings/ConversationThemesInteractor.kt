package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings

import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationTheme

/**
 * Интерактор работы с темами диалога/чата.
 */
internal interface ConversationThemesInteractor {

    /**
     * Получить темы диалога/чата.
     */
    suspend fun getThemes(conversationUuid: UUID, isChat: Boolean): ConversationThemesData

    /**
     * Получить тему диалога, используемую по умолчанию.
     */
    suspend fun getDefaultThemes(): ConversationThemesData

    /**
     * Сохранить тему для конкретного диалога/чата.
     */
    suspend fun setTheme(conversationUuid: UUID, isChat: Boolean, theme: ConversationTheme?): CommandStatus

    /**
     * Устанавливает тему диалога, используемую по умолчанию.
     */
    suspend fun setDefaultTheme(theme: ConversationTheme?): CommandStatus
}
