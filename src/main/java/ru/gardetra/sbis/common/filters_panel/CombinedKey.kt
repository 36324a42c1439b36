/*
 * Key that combines an item UUID and an integer data source id; it is serializable and compared by
 * both fields. toString joins the two with '|' and from parses that text back.
 */
package ru.gardetra.sbis.common.filters_panel

import java.io.Serializable
import java.util.UUID

/**
 * Составной ключ из идентификатора элемента и идентификатора источника данных.
 */
class CombinedKey(
    val itemId: UUID,
    val dataSourceId: Int
) : Serializable {

    companion object {
        private const val SEPARATOR = '|'

        /**
         * Splits at the first '|', so "123e4567-e89b-12d3-a456-426614174000|7" gives that UUID and
         * 7. A missing separator fails the require check, and a bad UUID or number throws from
         * UUID.fromString or parseInt.
         */
        fun from(value: String): CombinedKey {
            val index = value.indexOf(SEPARATOR)
            require(index != -1) { "value isn't contain separator character" }

            val itemId = UUID.fromString(value.substring(0, index))
            val index2 = index + 1
            val dataSourceId = Integer.parseInt(value.substring(index2, value.length))

            return CombinedKey(itemId, dataSourceId)
        }

    }

    override fun equals(other: Any?): Boolean {
        val key = other as? CombinedKey ?: return false
        return itemId == key.itemId && dataSourceId == key.dataSourceId
    }

    override fun hashCode(): Int {
        return 31 * itemId.hashCode() + dataSourceId.hashCode()
    }

    override fun toString(): String {
        return "${itemId}${SEPARATOR}${dataSourceId}"
    }
}
