package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Открыть документ обсуждения во встроенном браузере.
 *
 * @property dialogUuid UUID диалога.
 * @property messageUuid UUID сообщения.
 * @property title заголовок страницы.
 * @property url адрес страницы.
 */
data class OpenWebViewDeeplinkAction(
    val dialogUuid: UUID?,
    val messageUuid: UUID?,
    val title: String?,
    val url: String?
) : CommunicatorDeeplinkAction, SerializableDeeplinkAction
