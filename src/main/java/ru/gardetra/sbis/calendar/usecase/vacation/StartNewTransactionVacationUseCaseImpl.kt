package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Completable

import java.util.UUID

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.wtm_doc.generated.VacationType

internal class StartNewTransactionVacationUseCaseImpl(
    private val crud: VacationCrud
) : StartNewTransactionVacationUseCase {

    /**
     * The type is always WITHOUT_PAY with no regulation or agreement; only the employee varies.
     */
    override fun invoke(employeeId: UUID, doctId: UUID): Completable =
        crud.commandWrapper.startTransactionNewVacation(
            personUuid = employeeId,
            type =  VacationType.WITHOUT_PAY,
            regulation = null,
            collAgreement = null
        ).ignoreElement()

}
