/*
 * Identifies a selectable value within a field. It is written as the field UUID, a '|' delimiter
 * and the value, and fromString parses that form back.
 */
package ru.gardetra.sbis.add_fields.impl.selection

import java.util.UUID

import ru.gardetra.sbis.common.util.UUIDUtils

data class SelectionItemId(
    val fieldId: UUID,
    val value: String,
) {

    override fun toString(): String {
        return "$fieldId$DELIMITER$value"
    }

    companion object {
        private const val DELIMITER = '|'

        fun fromString(id: String): SelectionItemId? {
            // Only the first '|' splits the string, so a value that itself contains '|' survives a
            // round trip; a missing delimiter or an unparsable UUID yields null.
            val position = id.indexOf(DELIMITER).takeIf { it != -1 } ?: return null
            val fieldId = UUIDUtils.fromString(id.substring(0, position)) ?: return null
            val value = id.substring(position + 1)
            return SelectionItemId(fieldId, value)
        }
    }
}
