package ru.gardetra.sbis.calendar.ui.calendar.di

import javax.inject.Scope

/**
 * Скоуп компонента [CalendarMainComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarMainScope
