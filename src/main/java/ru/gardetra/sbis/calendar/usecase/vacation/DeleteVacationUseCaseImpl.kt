package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud

/**
 * Реализация интерфейса [DeleteVacationUseCase].
 *
 * @property crud кред
 */
class DeleteVacationUseCaseImpl(private val crud: VacationCrud) : DeleteVacationUseCase {

    /**
     * The Single from the command wrapper is returned as is, with no scheduler applied here.
     */
    override fun invoke(uuid: UUID): Single<Boolean> = crud.commandWrapper.delete(uuid)
}
