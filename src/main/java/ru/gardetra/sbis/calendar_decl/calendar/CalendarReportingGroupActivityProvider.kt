package ru.gardetra.sbis.calendar_decl.calendar

import android.content.Intent
import java.util.Date
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана группы событий отчетности.
 */
interface CalendarReportingGroupActivityProvider : Feature {

    /** Интент экрана группы событий отчетности. */
    fun getCalendarReportingGroupActivityIntent(
        headerCaption: String?,
        docType: String?,
        docSubType: String?,
        periodYear: Short,
        periodCode: Short,
        date: Date
    ): Intent?
}
