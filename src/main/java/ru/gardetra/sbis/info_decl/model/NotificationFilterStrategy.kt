package ru.gardetra.sbis.info_decl.model

/**
 * Стратегия фильтрации типов уведомлений.
 *
 * @property notificationTypes типы уведомлений стратегии
 */
sealed class NotificationFilterStrategy(vararg types: NotificationType) {

    val notificationTypes: Set<NotificationType> = types.toSet()

    /** Показывать только [types]. */
    class IncludeFilterStrategy(vararg types: NotificationType) : NotificationFilterStrategy(*types)

    /** Показывать все, кроме [types]. */
    class ExcludeFilterStrategy(vararg types: NotificationType) : NotificationFilterStrategy(*types)
}
