package ru.gardetra.sbis.calendar.calendar_map.di.informer

import javax.inject.Scope

/**
 * Скоуп компонента [CalendarMapInformerComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CalendarMapInformerScope
