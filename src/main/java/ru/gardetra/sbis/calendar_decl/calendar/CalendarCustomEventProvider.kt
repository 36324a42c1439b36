package ru.gardetra.sbis.calendar_decl.calendar

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.util.UUID
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик карточек событий календаря своего типа.
 */
interface CalendarCustomEventProvider : Feature {

    /** Карточка события типа [type] или null, если тип не поддерживается. */
    fun getCalendarShowEventFragment(
        type: String,
        eventUuid: UUID,
        personUuid: UUID?,
        guidVacationSchedule: String?,
        accountId: Long?,
        readOnly: Boolean
    ): Fragment?

    /** Карточка создания события типа [type] на дату [date] или null. */
    fun getCalendarCreateEventFragment(type: String, date: LocalDate, eventUuid: UUID?, personUuid: UUID): Fragment?

    /** Карточка создания события типа [type] на период или null. */
    fun getCalendarCreateEventFragment(
        type: String,
        startDate: LocalDateTime,
        endDate: LocalDateTime,
        eventUuid: UUID?,
        personUuid: UUID,
        postUuid: UUID?,
        fullCheckpoint: Boolean
    ): Fragment?

    /** Карточка корректировки командировки или null, если не поддерживается. */
    fun getBusinessTripCorrectionFragment(bundle: Bundle, personUuid: UUID?): Fragment? = null

    /** Карточка записи в салон или null, если не поддерживается. */
    fun getCalendarShowBeautySalonOrderFragment(orderUUID: String, companyId: Long): Fragment? = null
}
