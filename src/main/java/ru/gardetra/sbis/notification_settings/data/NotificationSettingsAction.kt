package ru.gardetra.sbis.notification_settings.data

/**
 * Базовый класс дочерних сущностей, которые определяют, какое элементарное действие нужно выполнить
 * в разделе настроек уведомлений
 */
abstract class NotificationSettingsAction {
    /**
     * Уникальный идентификатор действия
     */
    open val actionId: String
        get() = javaClass.name

    /**
     * The base equality compares only the exact runtime class. Subclasses with fields call super
     * and then compare their own fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }
}
