package ru.gardetra.sbis.notification_api.prioritynotification

import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Событие отмены срочного уведомления.
 *
 * @property notificationUuid UUID загруженного baas-сообщения
 */
data class CancelPriorityNotificationEvent(val notificationUuid: NotificationUUID)
