package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Открыть CRM-переписку (чат с клиентом).
 *
 * @property dialogUuid UUID диалога.
 */
data class OpenCRMConversationDeepLinkAction(
    val dialogUuid: UUID?
) : CommunicatorDeeplinkAction, SerializableDeeplinkAction
