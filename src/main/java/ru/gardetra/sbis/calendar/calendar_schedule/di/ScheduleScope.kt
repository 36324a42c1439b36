package ru.gardetra.sbis.calendar.calendar_schedule.di

import javax.inject.Scope

/**
 * Скоуп компонента [ScheduleComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ScheduleScope
