package ru.gardetra.sbis.calendar.calendar_statistics.di

import javax.inject.Scope

/**
 * Скоуп компонента [CalendarStatisticsComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarStatisticsScope
