package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Экшн для создания нотификации.
 *
 * @property style стиль нотификации.
 * @property message текст нотификации.
 */
internal class NotificationAction(
    private val style: SbisPopupNotificationStyle,
    private val message: String
) : (HostFragment) -> Unit {

    /**
     * The host fragment is not used here, because the notification is pushed through a static
     * call.
     */
    override operator fun invoke(fragment: HostFragment) {
        SbisPopupNotification.push(style, message)
    }
}
