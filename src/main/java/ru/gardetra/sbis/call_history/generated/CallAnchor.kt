/*
 * Wraps one optional Date, start, with value equality, hashing and a printable form, all built
 * from that single field.
 */
package ru.gardetra.sbis.call_history.generated

import java.util.Date

class CallAnchor(
    var start: Date? = null
) {
    override fun equals(other: Any?) : Boolean {
        if (other is CallAnchor) {
            return start == other.start
        }
        return false
    }
    /**
     * A null start adds 0, so an anchor without a start hashes to 17 * 31 = 527.
     */
    override fun hashCode() : Int {
        var result = 17
        result = 31 * result + (start?.hashCode() ?: 0)
        return result
    }
    override fun toString() : String {
        var str = "CallAnchor{"
        str += "start=" + start
        return "$str}"
    }
}
