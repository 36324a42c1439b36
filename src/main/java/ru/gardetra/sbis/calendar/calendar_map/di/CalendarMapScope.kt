package ru.gardetra.sbis.calendar.calendar_map.di

import javax.inject.Scope

/**
 * Скоуп компонента [CalendarMapComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarMapScope
