package ru.gardetra.sbis.deeplink

import java.util.UUID

/**
 * Открыть новость и, если указан, комментарий к ней.
 *
 * @property docUuid идентификатор новости.
 * @property commentUuid UUID комментария.
 */
data class OpenNewsDeepLinkAction(
    val docUuid: String,
    val commentUuid: UUID?
) : SerializableDeeplinkAction
