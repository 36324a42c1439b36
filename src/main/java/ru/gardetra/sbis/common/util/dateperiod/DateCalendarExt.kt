@file:JvmName("DateCalendarExt")

package ru.gardetra.sbis.common.util.dateperiod

import java.util.Calendar
import java.util.Date

/**
 * Календарь по умолчанию, установленный на момент этой даты.
 */
fun Date.toCalendar(): Calendar = Calendar.getInstance().also { it.time = this }
