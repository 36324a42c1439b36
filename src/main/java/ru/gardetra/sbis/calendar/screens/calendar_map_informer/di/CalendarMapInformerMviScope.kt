/*
 * Dagger scope for the informer component: each binding marked with it is created once per
 * component instance.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CalendarMapInformerMviScope
