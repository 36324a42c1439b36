/*
 * Forwards an exit button click to the screen shown in the calendar host container.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.activity_map_common.util.ActivityScreenApi

internal class ExitButtonAction(private val fragment: CalendarMainFragment) : () -> Unit {

    /**
     * When any lookup step gives null or the fragment is not an ActivityScreenApi, the click is
     * dropped.
     */
    override fun invoke() {
        (fragment.childFragmentManager
            .findFragmentById(R.id.calendar_host_fragment_container)
            ?.childFragmentManager
            ?.primaryNavigationFragment as? ActivityScreenApi)
            ?.onExitButtonClick()
    }
}
