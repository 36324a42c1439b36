/*
 * Single-method contract that maps a position filter to a stream of position lists; because it is
 * a fun interface, a lambda can implement it.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.position

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.PositionFilter

/**
 * Интерфейс для загрузки должностей сотрудника
 */
internal fun interface LoadEmployeePositionsUseCase {
    operator fun invoke(filter: PositionFilter): Flow<List<PositionDto>>
}
