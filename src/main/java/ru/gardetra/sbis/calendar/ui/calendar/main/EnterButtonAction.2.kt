package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.activity_map_common.util.ActivityScreenApi

internal class EnterButtonAction(
    private val mainFragment: CalendarMainFragment
) : () -> Unit {
    override fun invoke() {
        // If any step is missing, or the navigation fragment is not an ActivityScreenApi, the
        // click does nothing.
        mainFragment.childFragmentManager
            .findFragmentById(R.id.calendar_host_fragment_container)
            ?.childFragmentManager
            ?.primaryNavigationFragment
            ?.let { it as? ActivityScreenApi }
            ?.onEnterButtonClick()
    }
}
