/*
 * Feature contract that other modules use to get the calendar's doc creation events handler.
 */
package ru.gardetra.sbis.calendar.eventcards

import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface CalendarEventCardsFeature : Feature {
    fun provideDocCreationEventsHandler(): DocCreationEventsHandler
}
