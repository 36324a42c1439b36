package ru.gardetra.sbis.calendar.eventcards.di

import javax.inject.Scope

/**
 * Скоуп компонента [CalendarEventCardsComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarEventCardsScope
