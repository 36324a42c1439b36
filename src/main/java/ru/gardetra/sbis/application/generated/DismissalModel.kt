/*
 * Holds a dismissal request as mutable properties: an optional date, a reason that defaults to
 * WILL, and a comment. equals and hashCode use all three properties, so an instance kept in a hash
 * collection must not be changed afterwards.
 */
package ru.gardetra.sbis.application.generated

import java.util.Date

class DismissalModel @JvmOverloads constructor(
    var date: Date? = null,
    var reason: DismissalType = DismissalType.WILL,
    var comment: String = ""
) {

    override fun equals(other: Any?): Boolean {
        return if (other is DismissalModel) {
            date == other.date && reason == other.reason && comment == other.comment
        } else false
    }

    override fun hashCode(): Int {
        var result = 17
        // A null date adds 0 rather than dereferencing null.
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + reason.hashCode()
        result = 31 * result + comment.hashCode()
        return result
    }

    override fun toString(): String {
        var sb = StringBuilder()
        sb.append("DismissalModel{")
        sb.append("date=$date")
        sb.append(",reason=$reason")
        sb.append(",comment=$comment")
        sb.append("}")
        return sb.toString()
    }
}
