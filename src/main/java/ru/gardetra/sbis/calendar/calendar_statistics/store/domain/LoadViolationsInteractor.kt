package ru.gardetra.sbis.calendar.calendar_statistics.store.domain

import java.util.UUID

import kotlinx.coroutines.flow.Flow

import org.joda.time.LocalDate

import ru.gardetra.sbis.schedule_control.generated.ViolationAnchor

/**
 * Интерфейс интерактора загрузки нарушений графика сотрудника.
 *
 * @param startDate - Дата начала списка.
 * @param endDate - Дата окончания списка.
 * @param personUuid - Идентификатор сотрудника, для которого загружаются данные.
 * @param pageSize - Количество элементов в одной странице списка.
 * @param next - Якорь для получения следующей страницы списка.
 */
interface LoadViolationsInteractor {

    /**
     * The shown implementation sends this same anchor with the first request and with every
     * refresh triggered by a data-change event.
     */
    fun refreshData(
        startDate: LocalDate,
        endDate: LocalDate,
        personUuid: UUID,
        pageSize: Int,
        next: ViolationAnchor?
    ) : Flow<ViolationsPagedListResult>
}
