package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Открыть статью базы знаний.
 *
 * @property docUuid UUID статьи.
 */
data class OpenSingleArticleDeepLinkAction(
    val docUuid: UUID
) : SerializableDeeplinkAction
