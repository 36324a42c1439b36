/*
 * Wraps the vacation crud's transaction rollback as a use case.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Completable

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud

/**
 * Реализация интерфейса [RollbackTransactionVacationUseCase].
 *
 * @property crud кред
 */
class RollbackTransactionVacationUseCaseImpl(private val crud: VacationCrud) : RollbackTransactionVacationUseCase
{
    // Returns the wrapper's Completable unchanged, so that wrapper decides when the rollback runs.
    override fun invoke(): Completable = crud.commandWrapper.rollbackTransaction()
}
