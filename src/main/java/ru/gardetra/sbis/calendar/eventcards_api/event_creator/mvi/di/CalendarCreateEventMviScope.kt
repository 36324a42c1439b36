/*
 * Runtime-retained Dagger scope. Providers marked with it yield one instance per component.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Scope
internal annotation class CalendarCreateEventMviScope
