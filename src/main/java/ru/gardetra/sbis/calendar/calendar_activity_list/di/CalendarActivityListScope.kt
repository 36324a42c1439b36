package ru.gardetra.sbis.calendar.calendar_activity_list.di

import javax.inject.Scope

/**
 * Скоуп компонента [CalendarActivityListComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarActivityListScope
