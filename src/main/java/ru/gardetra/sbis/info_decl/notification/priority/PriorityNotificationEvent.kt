package ru.gardetra.sbis.info_decl.notification.priority

import java.io.Serializable
import java.util.Date
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Событие приоритетного уведомления (показывается поверх всех экранов).
 *
 * @property notificationUuid идентификатор уведомления
 * @property notificationDate дата уведомления
 * @property data данные уведомления
 */
data class PriorityNotificationEvent(
    val notificationUuid: NotificationUUID,
    val notificationDate: Date,
    val data: String
) : Serializable
