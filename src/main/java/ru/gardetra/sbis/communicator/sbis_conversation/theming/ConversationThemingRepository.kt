package ru.gardetra.sbis.communicator.sbis_conversation.theming

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemeKey

/**
 * Репозиторий для получения и сохранения тем оформления чата/диалога.
 */
interface ConversationThemingRepository {

    /**
     * @param conversationUuid UUID чата/диалога.
     * @param isChat Признак, что идентификатор относится к чату.
     * @param prefetchedTheme Заранее загруженная тема, если доступна.
     */
    suspend fun getThemingModel(
        conversationUuid: UUID,
        isChat: Boolean,
        prefetchedTheme: ConversationThemingModel? = null,
    ): ConversationThemingModel?

    /**
     * @param conversationUuid UUID чата/диалога.
     * @param isChat Признак, что идентификатор относится к чату.
     */
    fun observeThemingModel(conversationUuid: UUID, isChat: Boolean): Flow<ConversationThemingModel?>

    /**
     * @param conversationUuid UUID чата/диалога.
     * @param isChat Признак, что идентификатор относится к чату.
     * @param themeKey Выбранный ключ темы.
     */
    suspend fun setTheme(
        conversationUuid: UUID,
        isChat: Boolean,
        themeKey: ConversationThemeKey?,
    ): CommandStatus
}
