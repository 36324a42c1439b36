package ru.gardetra.sbis.calendar.events.employee_position_selection.usecase

import io.reactivex.Observable
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * Интерфейс для получения всех должностей сотрудника.
 *
 * @property invoke функция для получения списка должностей.
 */
interface LoadEmployeePositionsUseCase {

    /**
     * Emits position lists paired with a flag; the implementation sends false for the local list
     * and true for refreshed data.
     */
    operator fun invoke(
        profileUuid: UUID,
        date: Date = Date()
    ): Observable<Pair<List<PositionDto>, Boolean>>
}
