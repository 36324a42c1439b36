package ru.gardetra.sbis.calendar_decl.calendar

import android.content.Intent
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича предоставляющая доступ к сборке [Intent] открытия экрана [CalendarMainFragment].
 */
interface CalendarMainActivityProvider : Feature {

    /**
     * Returns an Intent for the calendar screen set up by these opening params, any field of which
     * may be null.
     */
    fun getCalendarMainActivityIntent(calendarOpeningParams: CalendarOpeningParams): Intent
}
