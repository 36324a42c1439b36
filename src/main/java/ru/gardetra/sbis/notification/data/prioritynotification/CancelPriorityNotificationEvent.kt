package ru.gardetra.sbis.notification.data.prioritynotification

import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Событие, означающее, что Пуш-уведомление с UUID [notificationUuid] отменено/неактуально и не должно
 * отображаться на экране
 */
data class CancelPriorityNotificationEvent(val notificationUuid: NotificationUUID)
