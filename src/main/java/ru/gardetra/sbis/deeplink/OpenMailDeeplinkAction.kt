package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Популярное действие диплинка "Открыть переписку".
 *
 * @property [themeUuid] UUID переписки.
 * @property [mailUuid] UUID непрочитанного сообщения в переписки.
 */
data class OpenMailDeeplinkAction(
    val themeUuid: UUID,
    val mailUuid: UUID,
) : CommunicatorDeeplinkAction, SerializableDeeplinkAction
