/*
 * Passes a press of the Exit button to the screen currently shown in the calendar host container.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.activity_map_common.util.ActivityScreenApi

/**
 * Обработка нажатия на кнопку "Выйти".
 */
internal class CalendarMainExitAction(private val mainFragment: CalendarMainFragment) : () -> Unit {

    override fun invoke() {
        // Does nothing if the container, its primary navigation fragment or an ActivityScreenApi
        // implementation is missing.
        mainFragment.childFragmentManager.findFragmentById(R.id.calendar_host_fragment_container)
            ?.childFragmentManager?.primaryNavigationFragment
            ?.let { it as? ActivityScreenApi }?.onExitButtonClick()
    }
}
