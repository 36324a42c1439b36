/*
 * Supplies the days-of-week fragment to the container, with no default horizontal offset and a
 * width taken from a dialog dimension resource.
 */
package ru.gardetra.sbis.calendar.events.lunch.presentation.fragment

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_dialogs.R

/** Контент контейнера выбора дней недели. */
class LunchDaysOfWeekFragmentContent : FragmentContent {

    override fun getFragment(containerFragment: SbisContainerImpl): Fragment {
        return CalendarLunchDaysOfWeekFragment()
    }

    override fun useDefaultHorizontalOffset(): Boolean {
        return false
    }

    override fun customWidth(): Int {
        // Returns the dimension resource id, not a pixel size.
        return R.dimen.design_dialogs_tablet_container_dialog_default_min_width
    }

    /**
     * Left empty, so a restored fragment gets no extra setup from this content.
     */
    override fun onRestoreFragment(containerFragment: SbisContainerImpl, fragment: Fragment) {
    }
}
