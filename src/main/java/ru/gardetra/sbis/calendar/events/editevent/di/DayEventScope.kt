package ru.gardetra.sbis.calendar.events.editevent.di

import javax.inject.Scope

/**
 * Scope for day event.
 */
@Scope
internal annotation class DayEventScope
