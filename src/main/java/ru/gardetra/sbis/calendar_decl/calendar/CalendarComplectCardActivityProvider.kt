package ru.gardetra.sbis.calendar_decl.calendar

import android.content.Intent
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик карточки комплекта отчетности.
 */
interface CalendarComplectCardActivityProvider : Feature {

    /** Интент карточки комплекта отчетности. */
    fun getCalendarComplectCardActivityIntent(
        headerDocument: UUID,
        headerStep: String?,
        headerReviewer: String?,
        icon: String?,
        color: String?,
        headerEmployee: String?,
        eventDate: Date,
        eventStateId: UUID?
    ): Intent?

    /** Интент карточки комплекта мероприятия [calendarEventId] с настройкой отчета [reportId]. */
    fun getCalendarComplectCardActivityIntent(calendarEventId: UUID, reportId: UUID?): Intent?
}
