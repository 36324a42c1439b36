package ru.gardetra.sbis.calendar.events.calendarsselection.di

import javax.inject.Scope

/**
 * Скоуп компонента [EventCalendarsSelectionComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EventCalendarsSelectionScope
