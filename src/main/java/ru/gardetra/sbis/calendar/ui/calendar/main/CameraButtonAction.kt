/*
 * Forwards a camera button click to the screen shown in the calendar host container.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.activity_map_common.util.ActivityScreenApi

internal class CameraButtonAction(private val fragment: CalendarMainFragment) : () -> Unit {

    /**
     * If the container, its primary navigation fragment or the ActivityScreenApi type is missing,
     * the null-checked chain stops and the click is ignored.
     */
    override fun invoke() {
        (fragment.childFragmentManager
            .findFragmentById(R.id.calendar_host_fragment_container)
            ?.childFragmentManager
            ?.primaryNavigationFragment as? ActivityScreenApi)
            ?.onCameraButtonClick()
    }
}
