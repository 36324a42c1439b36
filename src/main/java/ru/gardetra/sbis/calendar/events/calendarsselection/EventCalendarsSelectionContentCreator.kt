/*
 * Parcelable factory that stores a Bundle and passes it to a new
 * EventCalendarsSelectionFragmentContent on each createContent call. The creator itself can be
 * saved and restored along with those args.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.container.ContentCreator

@Parcelize
internal class EventCalendarsSelectionContentCreator(private val args: Bundle):
    ContentCreator<EventCalendarsSelectionFragmentContent>, Parcelable {

    override fun createContent(): EventCalendarsSelectionFragmentContent {
        return EventCalendarsSelectionFragmentContent(args)
    }
}
