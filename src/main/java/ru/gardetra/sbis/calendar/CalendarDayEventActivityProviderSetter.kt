/*
 * Stores a FeatureProvider of CalendarDayEventActivityProvider in
 * CalendarPlugin.calendarDayEventActivityProvider when the object is invoked as a function.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object CalendarDayEventActivityProviderSetter : (FeatureProvider<CalendarDayEventActivityProvider>) -> Unit {

    /**
     * Plain assignment: nothing is resolved or checked, and a second call replaces the first
     * provider.
     */
    override fun invoke(provider: FeatureProvider<CalendarDayEventActivityProvider>) {
        CalendarPlugin.calendarDayEventActivityProvider = provider
    }
}
