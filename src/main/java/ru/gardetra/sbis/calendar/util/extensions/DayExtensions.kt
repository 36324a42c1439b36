/*
 * Converts generated Day2 records into the app's Day model, mapping the generated EventType onto
 * the data-layer EventType. Also defines shared arrays that group fact and plan vacation event
 * types. The mapping is many-to-one: some generated types collapse onto one data type, and
 * unmapped ones default to a workday. Null counts become zero, and the holiday and workday flags
 * are derived from the production calendar type and the mapped type.
 */
package ru.gardetra.sbis.calendar.util.extensions

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType

val factVacationEventTypesCollection = arrayOf(
    EventType.FACT_VACATION,
    EventType.FACT_VACATION_WITHOUT_PAY,
    EventType.FACT_VACATION_MOBILIZATION
)
val planVacationEventTypesCollection = arrayOf(
    EventType.PLAN_VACATION,
    EventType.PLAN_VACATION_ON_AGREEMENT,
    EventType.PLAN_VACATION_ON_DELETION
)
/**
 * Holds all six fact and plan vacation types: the three fact types first, then the three plan
 * types.
 */
val vacationOnHolidayDayTypeCollection = factVacationEventTypesCollection + planVacationEventTypesCollection
fun Day2.toDay(): Day {
    // Three business trip variants collapse into BUSINESS_TRIP, MATERNITY_LEAVE becomes BABY_CARE,
    // and any type not listed falls through to WORKDAY.
    val dayType = when(this.type){
        EventType.WORKDAY -> ru.gardetra.sbis.calendar.date.data.EventType.WORKDAY
        EventType.DAY_OFF -> ru.gardetra.sbis.calendar.date.data.EventType.DAY_OFF
        EventType.TRUANCY -> ru.gardetra.sbis.calendar.date.data.EventType.TRUANCY
        EventType.BUSINESS_TRIP, EventType.BUSINESS_TRIP_NEW, EventType.BUSINESS_TRIP_CORRECTION -> ru.gardetra.sbis.calendar.date.data.EventType.BUSINESS_TRIP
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
    }
    return Day(
        date = LocalDate(this.date),
        type = dayType,
        payloadEventsCount = this.payloadEventsCount ?:0,
        reportsCount = this.reportsCount,
        isHoliday = this.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY,
        isBirthday = this.isBirthday,
        currentDayBusyLevel = this.busyLevel,
        isWorkday = dayType != ru.gardetra.sbis.calendar.date.data.EventType.DAY_OFF,
        isUnwantedVacDay = this.isUnwantedVacDay,
    )
}
