package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Открыть базу знаний.
 *
 * @property baseUuid UUID базы знаний.
 */
data class OpenKnowledgeBaseDeepLinkAction(
    val baseUuid: UUID
) : SerializableDeeplinkAction
