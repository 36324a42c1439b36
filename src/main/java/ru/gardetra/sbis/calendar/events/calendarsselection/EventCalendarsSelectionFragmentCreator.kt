/*
 * Parcelable factory for the movable panel; since the argument bundle is parcelized with it, the
 * creator can be saved and still build the fragment with the same arguments.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

@Parcelize
internal class EventCalendarsSelectionFragmentCreator(
        private val args: Bundle
) : ContentCreatorParcelable {
    override fun createFragment(): Fragment {
        return EventCalendarsSelectionFragment().apply {
            arguments = args
        }
    }
}
