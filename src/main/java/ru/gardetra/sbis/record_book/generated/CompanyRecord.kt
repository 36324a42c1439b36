/*
 * Mutable data class for one company's entry: its name, nullable hire and fire dates, position,
 * experience text and a new, initially empty list of EmploymentRecord.
 */
package ru.gardetra.sbis.record_book.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date

@Keep
data class CompanyRecord(
        var id: Int = 0,
        var companyName: String = "",
        var hireDate: Date? = null,
        var fireDate: Date? = null,
        var workExperience: String = "",
        var position: String? = null,
        var records: ArrayList<EmploymentRecord> = ArrayList()
)
