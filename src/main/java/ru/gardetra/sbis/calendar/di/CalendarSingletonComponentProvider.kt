/*
 * Returns the app-wide calendar component held by CalendarPlugin through Kotlin's index operator,
 * as in CalendarSingletonComponentProvider[context].
 */
package ru.gardetra.sbis.calendar.di

import android.content.Context

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.calendar.CalendarPlugin

object CalendarSingletonComponentProvider {

    @JvmStatic
    operator fun get(context: Context): CalendarSingletonComponent {
        return CalendarPlugin.calendarSingletonComponent
    }
}
