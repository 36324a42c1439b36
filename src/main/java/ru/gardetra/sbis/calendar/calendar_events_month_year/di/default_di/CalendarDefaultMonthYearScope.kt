package ru.gardetra.sbis.calendar.calendar_events_month_year.di.default_di

import javax.inject.Scope

/**
 * Скоуп Dagger-компонента экрана.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarDefaultMonthYearScope
