package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Completable

import java.util.UUID

/**
 * Юзкейс для начала новой транзакции при создании отпуска.
 */
interface StartNewTransactionVacationUseCase {

    /**
     * Стартуем новую транзакцию.
     */
    operator fun invoke(employeeId: UUID, doctId: UUID): Completable
}
