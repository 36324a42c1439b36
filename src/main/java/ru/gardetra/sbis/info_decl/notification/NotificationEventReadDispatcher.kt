package ru.gardetra.sbis.info_decl.notification

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Оповещение о прочтении уведомлений.
 */
interface NotificationEventReadDispatcher : Feature {

    /** Уведомление [notificationUuid] прочитано. */
    fun postEvent(notificationUuid: NotificationUUID)
}
