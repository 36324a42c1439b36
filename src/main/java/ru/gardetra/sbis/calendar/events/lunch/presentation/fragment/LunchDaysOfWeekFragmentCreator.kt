/*
 * Parcelable creator for the movable panel, building a new days-of-week fragment without arguments
 * on each call.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.fragment

import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

@Parcelize
class LunchDaysOfWeekFragmentCreator : ContentCreatorParcelable {

    override fun createFragment(): Fragment {
        return CalendarLunchDaysOfWeekFragment()
    }
}
