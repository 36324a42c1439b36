package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.wtm_doc.generated.NewVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VacationType

internal class StartNewTransactionVacationUseCaseImpl(
    private val crud: VacationCrud
) : StartNewTransactionVacationUseCase {

    /**
     * The type is always WITHOUT_PAY with no schedule or period; only personUuid varies.
     */
    override fun invoke(personUuid: UUID): Single<NewVacationInfoDto> =
        crud.commandWrapper.startTransactionNewVacation(
            personUuid = personUuid,
            type =  VacationType.WITHOUT_PAY,
            scheduleUUID = null,
            periodUUID = null
        )

}
