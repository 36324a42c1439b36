/*
 * Gives the feature its entry point. Each call to getCalendarEventOpenerComponentCreator builds a
 * new CalendarEventOpenerComponentCreator for the given fragment, so each call creates and injects
 * its own Dagger component.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.CalendarEventOpenerComponentCreator
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerContract
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerFeature

/**
 * Фича модуля [CalendarEventOpenerController]
 */
internal class CalendarEventOpenerFeatureImpl : CalendarEventOpenerFeature {

    override fun getCalendarEventOpenerComponentCreator(
        fragment: Fragment
    ): CalendarEventOpenerContract {
        return CalendarEventOpenerComponentCreator(fragment = fragment)
    }
}
