package ru.gardetra.sbis.deeplink

/**
 * Популярное действие диплинка "Открыть встречу CBI".
 *
 * @property [identifier] идентификатор (eventId) события для звонка CBI.
 * @property [notificationUuid] id нотификации по которой был получен диплинк.
 */
data class OpenMeetingsEventDeeplinkAction(
    override val identifier: String,
    override val notificationUuid: String? = null
) : OpenEventCardDeeplinkAction()
