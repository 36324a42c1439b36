package ru.gardetra.sbis.info_decl.notification

/**
 * Оповещение о прочтении уведомлений.
 */
interface NotificationEventReadDispatcher {

    /** Уведомление [notificationUuid] прочитано. */
    fun postEvent(notificationUuid: NotificationUUID)
}
