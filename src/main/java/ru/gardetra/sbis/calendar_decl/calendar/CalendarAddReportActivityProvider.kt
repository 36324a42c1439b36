package ru.gardetra.sbis.calendar_decl.calendar

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана создания отчета.
 */
interface CalendarAddReportActivityProvider : Feature {

    /** Интент экрана создания отчета. */
    val calendarAddReportActivityIntent: Intent?
}
