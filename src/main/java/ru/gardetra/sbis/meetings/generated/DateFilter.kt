/*
 * Mutable filter holding two optional date bounds and an integer rangeType.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class DateFilter(
    var dateFrom: Date? = null,
    var dateTo: Date? = null,
    var rangeType: Int = 0
)
