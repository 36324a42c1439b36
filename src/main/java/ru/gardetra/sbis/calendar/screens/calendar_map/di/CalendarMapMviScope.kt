package ru.gardetra.sbis.calendar.screens.calendar_map.di

import javax.inject.Scope

/** Аннотация для обозначения скоупа компонента календарной карты. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CalendarMapMviScope
