package ru.gardetra.sbis.info_decl.notification

import java.io.Serializable
import java.util.UUID

/**
 * Идентификатор уведомления: идентификатор события и тип уведомления.
 *
 * @property uuid идентификатор события
 * @property syncType значение типа уведомления
 */
data class NotificationUUID(
    val uuid: UUID,
    val syncType: Int
) : Serializable {

    /** Идентификатор события строкой. */
    val stringUuid: String
        get() = uuid.toString()

    /** Строка вида "идентификатор_тип", которую разбирает [fromString]. */
    override fun toString(): String = "$uuid$SEPARATOR$syncType"

    companion object {
        private const val SEPARATOR = '_'
        private const val serialVersionUID = 1L

        /**
         * Разобрать строку, полученную из [NotificationUUID.toString].
         * Возвращает null, если строка некорректна.
         */
        @JvmStatic
        fun fromString(value: String?): NotificationUUID? {
            value ?: return null
            val index = value.lastIndexOf(SEPARATOR)
            if (index < 0) return null
            return fromStringValues(value.substring(0, index), value.substring(index + 1))
        }

        /**
         * Собрать идентификатор из строки идентификатора события [guid] и строки типа [subType].
         * Возвращает null, если одна из частей отсутствует или некорректна.
         */
        @JvmStatic
        fun fromStringValues(guid: String?, subType: String?): NotificationUUID? {
            val uuid = guid?.let { runCatching { UUID.fromString(it) }.getOrNull() } ?: return null
            val type = subType?.toIntOrNull() ?: return null
            return NotificationUUID(uuid, type)
        }
    }
}
