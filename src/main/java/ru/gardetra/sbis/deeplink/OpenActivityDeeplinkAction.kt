package ru.gardetra.sbis.deeplink

/**
 * Популярное действие диплинка "Открыть мероприятие".
 *
 * @property [identifier] идентификатор (eventId) события.
 * @property [notificationUuid] id нотификации по которой был получен диплинк.
 */
data class OpenActivityDeeplinkAction(
    override val identifier: String,
    override val notificationUuid: String? = null
) : OpenEventCardDeeplinkAction()
