package ru.gardetra.sbis.calendar.settings.di

import javax.inject.Scope

/**
 * Скоуп компонента [CalendarSettingsComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarSettingsScope
