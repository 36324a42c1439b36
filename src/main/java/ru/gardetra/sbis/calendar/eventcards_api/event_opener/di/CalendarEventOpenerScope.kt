package ru.gardetra.sbis.calendar.eventcards_api.event_opener.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Scope-аннотация компонента "Открытие события"
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class CalendarEventOpenerScope
