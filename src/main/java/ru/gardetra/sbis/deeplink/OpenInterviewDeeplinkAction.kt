package ru.gardetra.sbis.deeplink

/**
 * Популярное действие диплинка "Открыть собеседование".
 *
 * @property [identifier] идентификатор (eventId) события.
 * @property [notificationUuid] id нотификации по которой был получен диплинк.
 */
data class OpenInterviewDeeplinkAction(
    override val identifier: String,
    override val notificationUuid: String? = null
) : OpenEventCardDeeplinkAction()
