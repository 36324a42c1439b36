package ru.gardetra.sbis.calendar.di

import javax.inject.Scope

/**
 * Скоуп компонента [CalendarCommonComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarCommonScope
