package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Открыть профиль автора сообщения.
 *
 * @property dialogUuid UUID диалога.
 * @property messageUuid UUID сообщения.
 * @property profileUuid UUID профиля.
 */
data class OpenProfileDeeplinkAction(
    val dialogUuid: UUID?,
    val messageUuid: UUID?,
    val profileUuid: UUID
) : CommunicatorDeeplinkAction, SerializableDeeplinkAction
