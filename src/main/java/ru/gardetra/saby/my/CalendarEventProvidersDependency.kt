/*
 * Receives the set of calendar custom event provider suppliers when invoked and assigns the whole
 * set to AppPlugin.calendarEventProviders.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.calendar_decl.calendar.CalendarCustomEventProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object CalendarEventProvidersDependency :
    (Set<FeatureProvider<CalendarCustomEventProvider>>) -> Unit {
    override fun invoke(providersDependency: Set<FeatureProvider<CalendarCustomEventProvider>>) {
        AppPlugin.calendarEventProviders = providersDependency
    }
}
