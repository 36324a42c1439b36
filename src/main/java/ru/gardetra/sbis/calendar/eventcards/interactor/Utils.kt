/*
 * Converts grouped day data into a map from calendar date to a Day model for painting. It walks
 * every group and every day in it. For each day it translates the generated event type into the
 * data-layer event type and turns the day's painting activities into coloured percent segments. It
 * also sets the holiday, birthday and unwanted-vacation flags on the Day before storing it under
 * its date.
 */
package ru.gardetra.sbis.calendar.eventcards.interactor

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.ActivityForPainting
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Маппинг результата дней.
 *
 * @return мапа всех дней по дате.
 */
internal fun calendarDaysMapResult(
    result: List<GroupOfDays>,
): HashMap<LocalDate, Day> {
    // Stays empty, and is returned empty, when the input list is empty or every group has null
    // days.
    val resultMap = HashMap<LocalDate, Day>()
    if (result.isNotEmpty()) {
        for (month in result) {
            // Groups whose days list is null are skipped rather than failing.
            month.days?.let { days ->
                for (day in days) {
                    // The instant is reduced to a Joda LocalDate in the default time zone, so two
                    // instants on the same local day give the same key.
                    val date = LocalDate(day.date.time)
                    val dayDate = LocalDate(day.date.time)
                    // Both business-trip variants collapse into one BUSINESS_TRIP, MATERNITY_LEAVE
                    // becomes BABY_CARE, and any generated type not listed falls back to WORKDAY.
                    val type = when (day.type) {
                        EventType.WORKDAY ->
                            ru.gardetra.sbis.calendar.date.data.EventType.WORKDAY
                        EventType.DAY_OFF ->
                            ru.gardetra.sbis.calendar.date.data.EventType.DAY_OFF
                        EventType.TRUANCY ->
                            ru.gardetra.sbis.calendar.date.data.EventType.TRUANCY
                        EventType.BUSINESS_TRIP, EventType.BUSINESS_TRIP_NEW ->
                            ru.gardetra.sbis.calendar.date.data.EventType.BUSINESS_TRIP
                        EventType.PLAN_VACATION ->
                            ru.gardetra.sbis.calendar.date.data.EventType.PLAN_VACATION
                        EventType.FACT_VACATION_WITHOUT_PAY ->
                            ru.gardetra.sbis.calendar.date.data.EventType.FACT_VACATION_WITHOUT_PAY
                        EventType.PLAN_VACATION_ON_AGREEMENT ->
                            ru.gardetra.sbis.calendar.date.data.EventType.PLAN_VACATION_ON_AGREEMENT
                        EventType.PLAN_VACATION_ON_DELETION ->
                            ru.gardetra.sbis.calendar.date.data.EventType.PLAN_VACATION_ON_DELETION
                        EventType.FACT_VACATION ->
                            ru.gardetra.sbis.calendar.date.data.EventType.FACT_VACATION
                        EventType.FACT_VACATION_MOBILIZATION ->
                            ru.gardetra.sbis.calendar.date.data.EventType.FACT_VACATION_MOBILIZATION
                        EventType.MATERNITY_LEAVE ->
                            ru.gardetra.sbis.calendar.date.data.EventType.BABY_CARE
                        EventType.SICK_LEAVE ->
                            ru.gardetra.sbis.calendar.date.data.EventType.SICK_LEAVE
                        EventType.DOWNTIME ->
                            ru.gardetra.sbis.calendar.date.data.EventType.DOWNTIME
                        EventType.NOT_HIRED ->
                            ru.gardetra.sbis.calendar.date.data.EventType.NOT_HIRED
                        EventType.REPORT ->
                            ru.gardetra.sbis.calendar.date.data.EventType.REPORT
                        EventType.TIME_OFF ->
                            ru.gardetra.sbis.calendar.date.data.EventType.TIME_OFF
                        else -> ru.gardetra.sbis.calendar.date.data.EventType.WORKDAY
                    }
                    val activitiesForPainting = mutableListOf<ActivityForPainting>()
                    // Each activity becomes one segment spanning percentStart to percentEnd of the
                    // day cell. Its colour is the background attribute from getEventColor(true)
                    // for the activity type, and the list order matches the input order.
                    for (activity in day.dayActivitiesPaintingList) {
                        activitiesForPainting.add(
                            ActivityForPainting(
                                activity.percentStart,
                                activity.percentEnd,
                                SbisColor.Attr(activity.type.getEventColor(true).backgroundColorAttrRes)
                            )
                        )
                    }
                    // The holiday flag is true only for the HOLIDAY production-calendar type.
                    val mappedDay = Day(
                        dayDate,
                        type,
                        activitiesForPainting,
                        0,
                        null,
                        day.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY,
                        day.isBirthday,
                        isUnwantedVacDay = day.isUnwantedVacDay
                    )
                    // If two input days map to the same date, the one met later overwrites the
                    // earlier entry.
                    resultMap[date] = mappedDay
                }
            }
        }
    }
    // A HashMap keeps no date order, so callers must look days up by date rather than iterate in
    // sequence.
    return resultMap
}
