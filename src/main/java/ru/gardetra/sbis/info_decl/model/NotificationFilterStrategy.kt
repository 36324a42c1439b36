package ru.gardetra.sbis.info_decl.model

/**
 * Стратегия фильтрации типов уведомлений.
 *
 * @property notificationTypesModelSet типы уведомлений стратегии
 */
sealed class NotificationFilterStrategy(vararg types: NotificationType) {

    val notificationTypesModelSet: Set<NotificationType> = types.toSet()

    /** Числовые значения типов уведомлений стратегии. */
    val notificationTypes: HashSet<Int>
        get() = notificationTypesModelSet.mapTo(HashSet(notificationTypesModelSet.size)) { it.value }

    /** Показывать только [types]. */
    class IncludeFilterStrategy(vararg types: NotificationType) : NotificationFilterStrategy(*types)

    /** Показывать все, кроме [types]. */
    class ExcludeFilterStrategy(vararg types: NotificationType) : NotificationFilterStrategy(*types)

    /**
     * Проверка, является ли тип уведомления фильтруемым.
     *
     * @return true, если тип соответствует стратегии фильтрации
     */
    fun require(type: NotificationType): Boolean = when (this) {
        is IncludeFilterStrategy -> type in notificationTypesModelSet
        is ExcludeFilterStrategy -> type !in notificationTypesModelSet
    }
}
