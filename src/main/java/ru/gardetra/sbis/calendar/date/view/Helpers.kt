/*
 * Maps each calendar event type to the background color the given ColorsProvider holds for it.
 */
package ru.gardetra.sbis.calendar.date.view

import androidx.annotation.ColorInt

import ru.gardetra.sbis.calendar.date.data.EventType
import ru.gardetra.sbis.calendar.date.data.EventType.*
import ru.gardetra.sbis.calendar.date.view.day.beans.ColorsProvider

@ColorInt
internal fun EventType.resolveBackgroundColorWithColorsProvider(
    colorsProvider: ColorsProvider
) = when (this) {
    // The when has no else branch, so a new EventType constant won't compile until it gets a color
    // here.
    WORKDAY -> colorsProvider.colorWorkday
    DAY_OFF -> colorsProvider.colorDayOff
    TRUANCY -> colorsProvider.colorTruancy
    BUSINESS_TRIP -> colorsProvider.colorBusinessTrip
    PLAN_VACATION -> colorsProvider.colorPlanVacation
    PLAN_VACATION_ON_AGREEMENT -> colorsProvider.colorPlanVacationOnAgreement
    PLAN_VACATION_ON_DELETION -> colorsProvider.colorPlanVacationOnDeletion
    FACT_VACATION -> colorsProvider.colorFactVacation
    // These and FACT_VACATION resolve to one color, so their backgrounds look the same.
    FACT_VACATION_WITHOUT_PAY -> colorsProvider.colorFactVacation
    FACT_VACATION_MOBILIZATION -> colorsProvider.colorFactVacation
    SICK_LEAVE -> colorsProvider.colorSickLeave
    DOWNTIME -> colorsProvider.colorDowntime
    BIRTHDAY -> colorsProvider.colorBirthday
    // Baby care reuses the sick leave color.
    BABY_CARE -> colorsProvider.colorSickLeave
    NOT_HIRED -> colorsProvider.notHired
    TIME_OFF -> colorsProvider.colorTimeOff
    REPORT -> colorsProvider.colorReport
}
