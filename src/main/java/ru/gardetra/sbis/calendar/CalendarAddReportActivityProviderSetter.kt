/*
 * Receives a FeatureProvider of CalendarAddReportActivityProvider and stores it in
 * CalendarPlugin.calendarAddReportActivityProvider.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.calendar_decl.calendar.CalendarAddReportActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object CalendarAddReportActivityProviderSetter : (FeatureProvider<CalendarAddReportActivityProvider>) -> Unit {

    /**
     * Only assigns the provider and never calls get on it; a repeated call replaces the earlier
     * value.
     */
    override fun invoke(provider: FeatureProvider<CalendarAddReportActivityProvider>) {
        CalendarPlugin.calendarAddReportActivityProvider = provider
    }
}
