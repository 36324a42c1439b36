/*
 * Forwards an enter button click to the screen shown in the calendar host container.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.activity_map_common.util.ActivityScreenApi

internal class EnterButtonAction(private val fragment: CalendarMainFragment) : () -> Unit {

    /**
     * A missing container, primary navigation fragment or ActivityScreenApi type ends the chain,
     * so nothing happens on click.
     */
    override fun invoke() {
        (fragment.childFragmentManager
            .findFragmentById(R.id.calendar_host_fragment_container)
            ?.childFragmentManager
            ?.primaryNavigationFragment as? ActivityScreenApi)
            ?.onEnterButtonClick()
    }
}
