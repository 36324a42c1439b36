/*
 * Stores the FeatureProvider of CalendarReportingGroupActivityProvider in
 * CalendarPlugin.calendarReportingGroupActivityProvider as a function-typed setter.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.calendar_decl.calendar.CalendarReportingGroupActivityProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object CalendarReportingGroupActivityProviderSetter : (FeatureProvider<CalendarReportingGroupActivityProvider>) -> Unit {

    /**
     * Only assigns the reference, without resolving it; invoking again replaces the provider kept
     * on CalendarPlugin.
     */
    override fun invoke(provider: FeatureProvider<CalendarReportingGroupActivityProvider>) {
        CalendarPlugin.calendarReportingGroupActivityProvider = provider
    }
}
