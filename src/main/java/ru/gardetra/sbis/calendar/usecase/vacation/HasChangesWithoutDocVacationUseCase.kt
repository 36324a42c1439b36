package ru.gardetra.sbis.calendar.usecase.vacation

import java.util.UUID

import kotlinx.coroutines.flow.Flow

/**
 * invoke yields the check result; request starts a new check and returns its results.
 */
interface HasChangesWithoutDocVacationUseCase {

    /**
     * Кейс получения результата проверки наличия текущих планируемых отпусков для Сотрудника
     */
    operator fun invoke(person: UUID): Flow<HasScheduleChangesResult>

    /**
     * Кейс создания и запуска запроса на проверку наличия текущих планируемых отпусков для Сотрудника
     */
    fun request(person: UUID): Flow<HasScheduleChangesResult>

}
