/*
 * Supplies the fragment for opening an existing calendar event by asking the shared internal card
 * provider for a show-event fragment, then adding document load data to its arguments when the
 * event was opened by UUID.
 */
package ru.gardetra.sbis.calendar.eventcards_api.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg.OpenEvent

typealias OpenEventProvider = CalendarEventFragmentProviders<OpenEvent>

/**
 * Способ открытия обычного события, при нажатии на ячейку в календаре.
 */
data object OpenEventFragmentProvider : OpenEventProvider() {

    override fun provideFragment(useCase: OpenEvent): Fragment? {
        val fragment: Fragment? = eventCardsProvider.getCalendarShowEventFragment(arg = useCase)
        if (useCase is OpenEvent.ByUuid && fragment != null) {
            // If the fragment carries no arguments bundle, the safe call skips this put and the
            // document load data is not passed on.
            fragment.arguments?.putParcelable(
                    "calendar_document_load_data",
                    useCase.documentLoadData
            )
        }
        return fragment
    }
}
