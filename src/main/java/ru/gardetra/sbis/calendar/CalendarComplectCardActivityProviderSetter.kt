/*
 * Assigns the given FeatureProvider of CalendarComplectCardActivityProvider to
 * CalendarPlugin.calendarComplectCardActivityProvider, acting as a function-typed setter.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.calendar_decl.calendar.CalendarComplectCardActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object CalendarComplectCardActivityProviderSetter : (FeatureProvider<CalendarComplectCardActivityProvider>) -> Unit {

    /**
     * The provider is kept as is and not resolved here; calling again overwrites the stored value.
     */
    override fun invoke(provider: FeatureProvider<CalendarComplectCardActivityProvider>) {
        CalendarPlugin.calendarComplectCardActivityProvider = provider
    }
}
