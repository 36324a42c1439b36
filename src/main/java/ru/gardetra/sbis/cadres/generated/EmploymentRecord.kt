/*
 * Holds one entry of an employment history: its date, RecordTypeEnum kind, position, department
 * and three flags for a department change, cancellation and part-time work. All fields are mutable
 * and non-null and are set through the primary constructor.
 */
package ru.gardetra.sbis.cadres.generated

import java.util.Date

class EmploymentRecord {
    var date: Date

    var type: RecordTypeEnum

    var isDepartmentChanged: Boolean

    var position: String

    var department: String

    var canceled: Boolean

    var isPartTime: Boolean

    constructor(
            date: Date,
            type: RecordTypeEnum,
            isDepartmentChanged: Boolean,
            position: String,
            department: String,
            canceled: Boolean,
            isPartTime: Boolean) {
        this.date = date
        this.type = type
        this.isDepartmentChanged = isDepartmentChanged
        this.position = position
        this.department = department
        this.canceled = canceled
        this.isPartTime = isPartTime
    }

    /**
     * Defaults to the current time, the HIRE type, blank texts and all flags false, so a fresh
     * instance reads as a hire entry dated at creation.
     */
    constructor() :
        this(
            Date(),
            RecordTypeEnum.HIRE,
            false,
            "",
            "",
            false,
            false) {
    }

    /**
     * Prints fields in declaration order; date uses the Date class's own toString.
     */
    override fun toString(): String  = buildString {
        append("EmploymentRecord{")
        append("date=").append(date)
        append(",type=").append(type)
        append(",isDepartmentChanged=").append(isDepartmentChanged)
        append(",position=").append(position)
        append(",department=").append(department)
        append(",canceled=").append(canceled)
        append(",isPartTime=").append(isPartTime)
        append("}")
    }

}
