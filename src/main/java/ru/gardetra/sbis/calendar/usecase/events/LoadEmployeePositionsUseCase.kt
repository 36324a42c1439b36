package ru.gardetra.sbis.calendar.usecase.events

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.PositionFilter

/**
 * Use case по загрузке должностей по фильтру.
 */
internal interface LoadEmployeePositionsUseCase {

    /**
     * Загружает список должностей.
     *
     * @param filter фильтр
     *
     * @return список должностей
     */
    operator fun invoke(filter: PositionFilter): Flow<List<PositionDto>>
}
