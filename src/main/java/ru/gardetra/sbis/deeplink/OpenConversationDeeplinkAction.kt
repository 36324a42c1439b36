package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Открыть переписку (или начать новую).
 *
 * @property dialogUuid UUID диалога.
 * @property messageUuid UUID сообщения.
 * @property conversationUuid UUID переписки.
 * @property conversationAuthors участники переписки.
 * @property isChat является ли переписка чатом.
 * @property conversationTitle заголовок переписки.
 * @property conversationImageId id изображения переписки.
 * @property isGroupConversation групповая ли переписка.
 * @property isUser переписка с пользователем.
 * @property startNewConversation начать новую переписку.
 */
data class OpenConversationDeeplinkAction(
    val dialogUuid: UUID?,
    val messageUuid: UUID?,
    val conversationUuid: UUID?,
    val conversationAuthors: ArrayList<UUID>,
    val isChat: Boolean,
    val conversationTitle: String? = null,
    val conversationImageId: String? = null,
    val isGroupConversation: Boolean = false,
    val isUser: Boolean = false,
    val startNewConversation: Boolean = false
) : CommunicatorDeeplinkAction, SerializableDeeplinkAction
