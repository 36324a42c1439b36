/*
 * Lunch interval with required start and end dates; workId defaults to 0.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.Date

@Keep
data class Lunch(var workId: Long = 0L, var dateTimeStart: Date, var dateTimeEnd: Date)
