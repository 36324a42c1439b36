/*
 * Function object returning the year of a calendar date, delegating entirely to
 * Utils.TimeUtils.getYear.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import java.util.GregorianCalendar

import ru.gardetra.sbis.calendar.util.Utils

/**
 * Экстрактор года из переданной даты.*/
internal object YearExtractor : (GregorianCalendar) -> Int {
    override fun invoke(date: GregorianCalendar) = Utils.TimeUtils.getYear(date)
}
