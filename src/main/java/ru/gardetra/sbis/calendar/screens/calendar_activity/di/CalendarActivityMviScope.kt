/*
 * Scope annotation making bindings live as long as one component instance.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CalendarActivityMviScope
