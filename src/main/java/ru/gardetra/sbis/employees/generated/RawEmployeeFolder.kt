/*
 * A mutable record of one employee folder with ten fields, given value-based equality, hashing and
 * a readable text form. equals and hashCode read the same ten fields, so folders equal under
 * equals also share a hash code. The no-argument constructor fills every field with a zero, empty,
 * false or null value.
 */
package ru.gardetra.sbis.employees.generated

import java.util.ArrayList
import java.util.Date
import java.util.UUID

class RawEmployeeFolder(
        var id: UUID,
        var name: String,
        var parentId: UUID?,
        var path: ArrayList<String>,
        var chiefName: String,
        var employeesCount: Long,
        var highlight: ArrayList<Int>,
        var dismissalDate: Date?,
        var hasSubfolders: Boolean,
        var faceId: Long
) {

    /**
     * Constructor that initializes all fields to empty default values.
     */
    constructor() : this(
            UUID(0L, 0L),
            "",
            null,
            ArrayList(),
            "",
            0L,
            ArrayList(),
            null,
            false,
            0L)

    /**
     * Lists match only with the same elements in the same order, dates match by their time value,
     * and a null field matches only null.
     */
    override fun equals(other: Any?): Boolean =
            other is RawEmployeeFolder &&
                id == other.id &&
                name == other.name &&
                parentId == other.parentId &&
                path == other.path &&
                chiefName == other.chiefName &&
                employeesCount == other.employeesCount &&
                highlight == other.highlight &&
                dismissalDate == other.dismissalDate &&
                hasSubfolders == other.hasSubfolders &&
                faceId == other.faceId


    /**
     * Starts at 17 and folds in each field's hash as result = 31 * result + fieldHash, in the
     * field order used by equals, so after id the result is 527 + id.hashCode(); Int overflow
     * wraps silently.
     */
    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + id.hashCode()
        result = 31 * result + name.hashCode()
        // A null parentId adds 0 to the hash.
        result = 31 * result + if (parentId == null || parentId  == null) 0 else parentId .hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + chiefName.hashCode()
        result = 31 * result + employeesCount.hashCode()
        result = 31 * result + highlight.hashCode()
        // A null dismissalDate adds 0 to the hash.
        result = 31 * result + if (dismissalDate == null || dismissalDate  == null) 0 else dismissalDate .hashCode()
        result = 31 * result + hasSubfolders.hashCode()
        result = 31 * result + faceId.hashCode()
        return result
    }

    /**
     * Null fields print as "null", and text values are not quoted or escaped.
     */
    override fun toString(): String = (
            "RawEmployeeFolder{" +
                "id=" + id +
                "," + "name=" + name +
                "," + "parentId=" + parentId +
                "," + "path=" + path +
                "," + "chiefName=" + chiefName +
                "," + "employeesCount=" + employeesCount +
                "," + "highlight=" + highlight +
                "," + "dismissalDate=" + dismissalDate +
                "," + "hasSubfolders=" + hasSubfolders +
                "," + "faceId=" + faceId +
            "}")
}
