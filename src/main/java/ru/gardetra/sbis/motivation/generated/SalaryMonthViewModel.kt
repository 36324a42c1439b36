/*
 * One month's salary summary; month defaults to construction time, amount to null and badges to an
 * empty list.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date

@Keep
data class SalaryMonthViewModel (
    var month: Date = Date(),
    var value: Money? = null,
    var badges: ArrayList<Badge> = ArrayList()
)
