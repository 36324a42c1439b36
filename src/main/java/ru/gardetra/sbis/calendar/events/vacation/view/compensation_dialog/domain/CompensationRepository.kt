package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.domain

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.data.CompensationItem

/**
 * Репозиторий работы со списком компенсаций.
 */
interface CompensationRepository {

    /**
     * Получить список компенсаций.
     */
    fun getCompensations(
        personUuid: UUID,
        chainId: Long?,
        date: LocalDate
    ): Flow<List<CompensationItem>>

}
