/*
 * Implements the calendar event cards feature by reading the doc creation events handler from the
 * component returned by CalendarEventCardsComponentProvider.get(). That component must be
 * obtainable whenever the handler is requested. The companion holds shared string keys.
 */
package ru.gardetra.sbis.calendar.eventcards

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler

class CalendarEventCardsFeatureImpl : CalendarEventCardsFeature {

    /**
     * Each call goes through the component provider and does not cache the handler here.
     */
    override fun provideDocCreationEventsHandler(): DocCreationEventsHandler =
        CalendarEventCardsComponentProvider.get().docCreationEventsHandler

    companion object {

        /**
         * Each key's value is its own name in lower case, so the keys stay distinct from one
         * another.
         */
        const val CALENDAR_EVENT_ID = "calendar_event_id"
        const val CALENDAR_EVENT_REGULATION = "calendar_event_regulation"
        const val CALENDAR_EVENT_ACTION_COMPLETE = "calendar_event_action_complete"
        const val CALENDAR_SHOW_DATE = "calendar_show_date"
        const val CALENDAR_DOCUMENT_LOAD_DATA = "calendar_document_load_data"
        const val CALENDAR_INPUT_OPTION = "calendar_input_option"
        const val CALENDAR_DOCUMENT_PARAMS = "calendar_document_params"
        const val CALENDAR_VAC_TYPE_INFO = "calendar_vac_type_info"

    }
}
