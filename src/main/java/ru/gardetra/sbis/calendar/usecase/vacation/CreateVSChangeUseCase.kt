package ru.gardetra.sbis.calendar.usecase.vacation

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.wtm_doc.generated.CreateVSChangeResult

/**
 * Юзкейс создания изменения графика отпусков.
 */
interface CreateVSChangeUseCase {

    /** Создать изменение графика отпусков; результат приходит в [createPVSChangeCompleted]. */
    suspend fun createPVSChange(personUuid: UUID, date: Date, chainId: Long?)

    /** Создать изменение графика отпусков и получить его результат. */
    suspend fun createPVSChangeAndSubscribe(personUuid: UUID, date: Date, chainId: Long?): Flow<CreateVSChangeResult>

    /** Результаты создания изменений графика отпусков. */
    fun createPVSChangeCompleted(): Flow<CreateVSChangeResult>
}
