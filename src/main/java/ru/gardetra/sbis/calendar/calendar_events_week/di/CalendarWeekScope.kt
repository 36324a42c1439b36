package ru.gardetra.sbis.calendar.calendar_events_week.di

import javax.inject.Scope

/**
 * Скоуп компонента [CalendarWeekComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarWeekScope
