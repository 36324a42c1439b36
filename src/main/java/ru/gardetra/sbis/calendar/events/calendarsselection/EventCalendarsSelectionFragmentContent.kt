/*
 * Hands a calendar selection fragment carrying the given argument bundle to an SbisContainerImpl,
 * together with a width taken from the default tablet dialog dimension.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl

internal class EventCalendarsSelectionFragmentContent(
        private val args: Bundle
) : FragmentContent {

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        return EventCalendarsSelectionFragment().apply {
            arguments = this@EventCalendarsSelectionFragmentContent.args
        }
    }

    /**
     * Nothing to rebind here, since a restored fragment keeps its own arguments.
     */
    override fun onRestoreFragment(containerFragment: SbisContainerImpl, createdFragment: Fragment) {
    }

    override fun customWidth(): Int {
        // Returns a dimension resource id, not a pixel value.
        return ru.gardetra.sbis.design.design_dialogs.R.dimen.design_dialogs_tablet_container_dialog_default_min_width
    }
}
