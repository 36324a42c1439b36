package ru.gardetra.sbis.notices.settings.generated

import java.util.UUID

/**
 * Информация об интервале
 * @param id идентификатор
 * @param name название интервала напоминаний в понятной пользователю форме
 * @param offsetValue значение смещения относительно времени задачи
 * @param isSystem является ли интервал системным
 * @param isOn включен ли тип настроек
 */
class ReminderInterval(
        /**
         * Идентификатор
         */
        var id: UUID,
        /**
         * Название интервала напоминаний в понятной пользователю форме
         */
        var name: String,
        /**
         * Значение смещения относительно времени задачи
         */
        var offsetValue: Long,
        /**
         * Является ли интервал системным
         */
        var isSystem: Boolean,
        /**
         * Включен ли тип настроек
         */
        var isOn: Boolean
) {
    /**
     * Создание пустого экземпляра
     * for java
     */
    @JvmOverloads
    constructor() : this(
            id = UUID(0L, 0L),
            name = "",
            offsetValue = 0L,
            isSystem = false,
            isOn = false
    )

    /**
     * Equality covers all five fields, so two intervals with the same id but a different isOn are
     * not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ReminderInterval) {
            return id == other.id
                    && name == other.name
                    && offsetValue == other.offsetValue
                    && isSystem == other.isSystem
                    && isOn == other.isOn
        }
        return false
    }

    override fun toString(): String {
        var out = "ReminderInterval{"
        out += "id=$id"
        out += ",name=$name"
        out += ",offsetValue=$offsetValue"
        out += ",isSystem=$isSystem"
        out += ",isOn=$isOn"
        out += "}"
        return out
    }

    /**
     * Uses the same fields as equals; since they are vars, changing one after the object is stored
     * as a hash set element or map key makes it unreachable there.
     */
    override fun hashCode(): Int {
        var __h = 17
        // The first step gives 31 * 17 = 527 plus id's hash; Int overflow wraps silently.
        __h = 31 * __h + id.hashCode()
        __h = 31 * __h + name.hashCode()
        __h = 31 * __h + offsetValue.hashCode()
        __h = 31 * __h + isSystem.hashCode()
        __h = 31 * __h + isOn.hashCode()
        return __h
    }
}
