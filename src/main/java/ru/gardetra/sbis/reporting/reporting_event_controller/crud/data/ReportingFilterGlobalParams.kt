package ru.gardetra.sbis.reporting.reporting_event_controller.crud.data

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingEventsCategory
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingGlobalEventState
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingGlobalEventType

/**
 * Представляет класс для хранения данных глобального фильтра событий календаря отчётности.
 * @property state - [ReportingGlobalEventState]
 * @property type - [ReportingGlobalEventType]
 * @property category - [ReportingEventsCategory]
 * @property org - [UUID] id выбранной организации
 * @property orgId - [Int]
 * @property orgString - [String] имя организации
 */
@Parcelize
data class ReportingFilterGlobalParams(
    val state: ReportingGlobalEventState = ReportingGlobalEventState.ALL,
    val type: ReportingGlobalEventType = ReportingGlobalEventType.ALL,
    val category: ReportingEventsCategory = ReportingEventsCategory.ALL,
    val org: UUID? = null,
    val orgId: Int = 0,
    val orgString: String? = null
) : Parcelable {

    /**
     * Используется фильтр по умолчанию.
     */
    val isDefault: Boolean
        get() = org == null &&
                type == ReportingGlobalEventType.ALL &&
                state == ReportingGlobalEventState.ALL && category == ReportingEventsCategory.ALL
}
