/*
 * Declares a feature that creates an event opener tied to a given Fragment and returns it as the
 * contract that accepts open requests.
 */
package ru.gardetra.sbis.calendar.eventcards_decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface CalendarEventOpenerFeature : Feature{

    fun getCalendarEventOpenerComponentCreator(fragment: Fragment): CalendarEventOpenerContract
}
