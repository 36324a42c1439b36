/*
 * Mutable data class for one employment entry: date, record type, flags for department change,
 * cancellation and part-time, and position and department texts.
 */
package ru.gardetra.sbis.record_book.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class EmploymentRecord(
        var date: Date = Date(),
        var type: RecordTypeEnum = RecordTypeEnum.HIRE,
        var typeString: String = "",
        var isDepartmentChanged: Boolean = false,
        var position: String = "",
        var department: String = "",
        var canceled: Boolean = false,
        var isPartTime: Boolean = false
)
