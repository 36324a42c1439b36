package ru.gardetra.sbis.calendar.yearpicker.di

import javax.inject.Scope

/**
 * Scope для компонента CalendarYearPickerComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CalendarYearPickerScope
