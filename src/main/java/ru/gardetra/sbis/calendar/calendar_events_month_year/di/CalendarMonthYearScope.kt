package ru.gardetra.sbis.calendar.calendar_events_month_year.di

import javax.inject.Scope

/**
 * Скоуп компонента [CalendarMonthYearComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarMonthYearScope
