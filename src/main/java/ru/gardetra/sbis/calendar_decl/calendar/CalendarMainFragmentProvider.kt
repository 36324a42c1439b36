/*
 * Declares a Feature that returns the calendar main screen as a Fragment built from the given
 * opening parameters.
 */
package ru.gardetra.sbis.calendar_decl.calendar

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича предоставляющая доступ к открытию экрана [CalendarMainFragment].
 */
interface CalendarMainFragmentProvider : Feature {

    /**
     * Any field of the passed params may be null.
     */
    fun getCalendarMainFragment(calendarOpeningParams: CalendarOpeningParams): Fragment
}
