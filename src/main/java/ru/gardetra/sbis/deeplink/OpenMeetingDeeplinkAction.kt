package ru.gardetra.sbis.deeplink

/**
 * Популярное действие диплинка "Открыть встречу".
 *
 * @property [identifier] идентификатор (eventId) события для звонка.
 * @property [notificationUuid] id нотификации по которой был получен диплинк.
 */
data class OpenMeetingDeeplinkAction(
    override val identifier: String,
    override val notificationUuid: String? = null
) : OpenEventCardDeeplinkAction()
