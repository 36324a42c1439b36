/*
 * Marks a participant position by contact data UUID and connection Date. Equality is by value over
 * both fields, so equal anchors also match in hash-based collections. toString prints both fields.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.Date
import java.util.UUID

public class ParticipantAnchor public constructor(
    public var contactDataId: UUID,
    public var connection: Date
)  {
    /**
     * Equal only to another ParticipantAnchor whose two fields are equal; null or any other type
     * gives false. Date equality compares the millisecond instant.
     */
    override fun equals(other: Any?): Boolean {
        if (other is ParticipantAnchor) {
            return this.contactDataId == (other as ParticipantAnchor).contactDataId   && this.connection == (other as ParticipantAnchor).connection   
        }
        return false
    }

    /**
     * Seeds 17 and folds in each field as 31*acc+hash, using the same fields as equals so that
     * equal anchors hash alike. Both fields are vars, so changing one changes the hash.
     */
    override fun hashCode(): Int {
        var __result: Int = 17
        __result = 31 * __result + contactDataId.hashCode()
        __result = 31 * __result + connection.hashCode()
        return __result
    }

    override fun toString(): String {
        var sb = StringBuilder()
        sb.append("ParticipantAnchor")
        sb.append("{contactDataId=")
        sb.append(contactDataId)
        sb.append(",connection=")
        sb.append(connection)
        sb.append("}")
        return sb.toString()
    }
}
