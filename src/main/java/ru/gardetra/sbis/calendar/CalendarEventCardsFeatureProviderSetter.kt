/*
 * Puts the FeatureProvider of CalendarEventCardsFeature into CalendarPlugin under the property
 * calendarEventsFeature.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsFeature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object CalendarEventCardsFeatureProviderSetter : (FeatureProvider<CalendarEventCardsFeature>) -> Unit {

    /**
     * The target property name differs from the feature type name, so search by
     * calendarEventsFeature.
     */
    override fun invoke(provider: FeatureProvider<CalendarEventCardsFeature>) {
        CalendarPlugin.calendarEventsFeature = provider
    }
}
