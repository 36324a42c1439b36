package ru.gardetra.sbis.videomonitoring.contract.features

import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle

/**
 * Расширяющий API, позволяющий информировать пользователя через всплывающие уведомления.
 */
interface NotificationInformer {

    /** Показать нотификацию с заданным сообщением и стилем. */
    fun showNotification(message: String, style: SbisPopupNotificationStyle)
}
