package ru.gardetra.sbis.notification_ui.feature.item.mapper.template

import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil
import ru.gardetra.sbis.notification_ui.feature.item.model.template.DateVM

/**
 * Маппер данных для даты шаблона.
 */
class DateMapper {

    /**
     * Преобразует [Notification] в [DateVM]
     */
    fun map(notification: Notification): DateVM = DateVM(
        NotificationDateUtil.getFormattedDate(notification.dateTime),
        notification.dateTime,
        notification.isRead
    )
}
