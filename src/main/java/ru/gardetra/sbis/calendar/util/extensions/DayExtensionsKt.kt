@file:JvmName("DayExtensionsKt")

package ru.gardetra.sbis.calendar.util.extensions

import android.graphics.Color
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType

internal val vacationOnHolidayDayTypeCollection = arrayOf(
        EventType.PLAN_VACATION,
        EventType.FACT_VACATION,
        EventType.FACT_VACATION_WITHOUT_PAY,
        EventType.PLAN_VACATION_ON_AGREEMENT,
        EventType.PLAN_VACATION_ON_DELETION,
        EventType.FACT_VACATION_MOBILIZATION
)

/**
 * Maps the generated day to the display model. BUSINESS_TRIP_NEW merges into BUSINESS_TRIP,
 * MATERNITY_LEAVE becomes BABY_CARE, and any type not listed falls back to WORKDAY. A null
 * payloadEventsCount gives 0. drawInfo.color takes priority over color, and if that string fails
 * to parse, calendarColor is -1. isWorkingDay only compares against Joda day numbers (Monday 1 …
 * Sunday 7), so Monday to Friday count as working even on holidays.
 */
internal fun Day2.toDay() = Day(
    eventType = when (this.type) {
        // Keep this mapping in step with new generated types, or they silently show as workdays.
        EventType.WORKDAY -> ru.gardetra.sbis.calendar.date.data.EventType.WORKDAY
        EventType.DAY_OFF -> ru.gardetra.sbis.calendar.date.data.EventType.DAY_OFF
        EventType.TRUANCY -> ru.gardetra.sbis.calendar.date.data.EventType.TRUANCY
        EventType.BUSINESS_TRIP, EventType.BUSINESS_TRIP_NEW -> ru.gardetra.sbis.calendar.date.data.EventType.BUSINESS_TRIP
        EventType.PLAN_VACATION -> ru.gardetra.sbis.calendar.date.data.EventType.PLAN_VACATION
        EventType.PLAN_VACATION_ON_AGREEMENT -> ru.gardetra.sbis.calendar.date.data.EventType.PLAN_VACATION_ON_AGREEMENT
        EventType.PLAN_VACATION_ON_DELETION -> ru.gardetra.sbis.calendar.date.data.EventType.PLAN_VACATION_ON_DELETION
        EventType.FACT_VACATION -> ru.gardetra.sbis.calendar.date.data.EventType.FACT_VACATION
        EventType.FACT_VACATION_WITHOUT_PAY -> ru.gardetra.sbis.calendar.date.data.EventType.FACT_VACATION_WITHOUT_PAY
        EventType.FACT_VACATION_MOBILIZATION -> ru.gardetra.sbis.calendar.date.data.EventType.FACT_VACATION_MOBILIZATION
        EventType.SICK_LEAVE -> ru.gardetra.sbis.calendar.date.data.EventType.SICK_LEAVE
        EventType.DOWNTIME -> ru.gardetra.sbis.calendar.date.data.EventType.DOWNTIME
        EventType.NOT_HIRED -> ru.gardetra.sbis.calendar.date.data.EventType.NOT_HIRED
        EventType.MATERNITY_LEAVE -> ru.gardetra.sbis.calendar.date.data.EventType.BABY_CARE
        EventType.REPORT -> ru.gardetra.sbis.calendar.date.data.EventType.REPORT
        EventType.TIME_OFF -> ru.gardetra.sbis.calendar.date.data.EventType.TIME_OFF
        else -> ru.gardetra.sbis.calendar.date.data.EventType.WORKDAY
    },
    day = LocalDate(this.date),
    eventCount = this.payloadEventsCount ?: 0,
    reportCount = this.reportsCount,
    isHoliday = this.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY,
    isBirthDay = this.isBirthday,
    busyLevel = this.busyLevel,
    color = this.drawInfo.color ?: this.color,
    calendarColor = try { Color.parseColor(this.drawInfo.color ?: this.color) } catch (e: Exception) { -1 },
    isWorkingDay = LocalDate(this.date).dayOfWeek <= DateTimeConstants.FRIDAY,
    isUnwantedVacDay = this.isUnwantedVacDay
)
