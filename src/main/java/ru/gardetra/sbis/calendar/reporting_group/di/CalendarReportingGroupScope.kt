package ru.gardetra.sbis.calendar.reporting_group.di

import javax.inject.Scope

/**
 * Скоуп компонента [CalendarReportingGroupComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarReportingGroupScope
