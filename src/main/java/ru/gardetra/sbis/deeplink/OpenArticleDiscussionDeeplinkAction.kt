package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Открыть обсуждение статьи.
 *
 * @property documentUuid UUID документа статьи.
 * @property dialogUuid UUID обсуждения.
 * @property messageUuid UUID сообщения.
 * @property documentUrl ссылка на статью.
 * @property documentName название статьи.
 * @property isSocnetEvent является ли статья новостью.
 */
data class OpenArticleDiscussionDeeplinkAction(
    val documentUuid: UUID,
    val dialogUuid: UUID?,
    val messageUuid: UUID?,
    val documentUrl: String?,
    val documentName: String?,
    val isSocnetEvent: Boolean
) : CommunicatorDeeplinkAction, SerializableDeeplinkAction
