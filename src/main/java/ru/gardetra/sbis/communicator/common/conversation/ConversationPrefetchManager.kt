package ru.gardetra.sbis.communicator.common.conversation

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича-менеджер предзагрузки истории сообщений для диалогов, переписок и чатов.
 */
interface ConversationPrefetchManager : Feature {

    /**
     * Очистить данные загруженных диалогов.
     */
    fun clear()

    /**
     * Проверить, загружена ли предварительно история для переписки.
     *
     * @param conversationTheme тема переписки, для которой нужно проверить состояние подготовленности данных.
     */
    fun isReady(themeUuid: UUID, conversationTheme: ConversationThemingModel? = null): Boolean

    /**
     * Выполнить предзагрузку истории сообщений для переписки.
     *
     * @param conversationType тип переписки
     * @param isGroupConversation признак, указывающий о том, является-ли переписка групповой.
     * @param conversationTheme тема переписки.
     */
    fun prefetch(
        themeUuid: UUID,
        relevantMessageUUID: UUID?,
        conversationType: ConversationType,
        isGroupConversation: Boolean,
        conversationTheme: ConversationThemingModel? = null
    ): Completable

    /**
     * Подготовка данных для открытия диалога/чата.
     *
     * @param themeUuid identifier темы переписки и/или диалога.
     * @param conversationType тип переписки
     * @param isGroupConversation признак, указывающий о том, является-ли переписка групповой.
     * @param relevantMessageUUID identifier сообщения, к которому нужно проскроллить.
     */
    suspend fun prefetchData(
        themeUuid: UUID,
        conversationType: ConversationType,
        isGroupConversation: Boolean,
        relevantMessageUUID: UUID? = null,
    )

    /**
     * Провайдер для использования [ConversationPrefetchManager].
     */
    interface Provider : Feature {
        /** Менеджер для предзагрузки истории сообщений для диалогов, переписок и чатов. */
        val prefetchManager: ConversationPrefetchManager
    }
}
