/*
 * Assigns a FeatureProvider of CalendarMainActivityProvider to
 * CalendarPlugin.calendarMainActivityProviderFeature when invoked.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object CalendarMainActivityProviderSetter : (FeatureProvider<CalendarMainActivityProvider>) -> Unit {

    /**
     * Stores the provider without calling get, so the activity provider itself is obtained only
     * later, and a repeated call overwrites it.
     */
    override fun invoke(provider: FeatureProvider<CalendarMainActivityProvider>) {
        CalendarPlugin.calendarMainActivityProviderFeature = provider
    }
}
