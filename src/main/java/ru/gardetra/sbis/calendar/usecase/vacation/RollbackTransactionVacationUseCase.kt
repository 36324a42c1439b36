package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Completable

/**
 * Юзкейс отката транзакции редактирования отпуска.
 */
interface RollbackTransactionVacationUseCase {

    /** Откатить транзакцию. */
    operator fun invoke(): Completable
}
