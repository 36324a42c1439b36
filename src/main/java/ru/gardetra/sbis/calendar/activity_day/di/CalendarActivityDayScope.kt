package ru.gardetra.sbis.calendar.activity_day.di

import javax.inject.Scope

/**
 * Скоуп компонента [CalendarActivityDayComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarActivityDayScope
