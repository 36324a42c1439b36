package ru.gardetra.sbis.calendar.calendar_schedule_day.di

import javax.inject.Scope

/**
 * Скоуп компонента [ScheduleDayComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScheduleDayScope
