/*
 * Builds a CalendarSingletonComponent by wrapping a new CalendarSingletonDependency in
 * CalendarSingletonComponentInitializer and calling init with the common component.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.calendar.di.CalendarSingletonComponent
import ru.gardetra.sbis.calendar.di.CalendarSingletonComponentInitializer

internal object CalendarPluginCalendarSingletonComponentFactory : () -> CalendarSingletonComponent {

    /**
     * Each call constructs a new initializer and dependency, and calendarCommonComponentProvider
     * must already be set by CalendarCommonComponentProviderSetter before this runs.
     */
    override fun invoke(): CalendarSingletonComponent =
        CalendarSingletonComponentInitializer(
            CalendarSingletonDependency()
        ).init(
            calendarCommonComponent = CalendarPlugin.calendarCommonComponentProvider.get()
        )
}
