package ru.gardetra.sbis.notification_ui.data.model.notification

/**
 * Типы фильтрации уведомлений на сервере
 *
 */
internal enum class NotificationFilterType(val value: Int) {
    /** Список непрочитанных уведомлений */
    UNREAD_ONLY(0),

    /** Список всех уведомлений */
    ALL(1)
}
