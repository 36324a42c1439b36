package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Single

import java.util.UUID

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

internal class StartTransactionEditVacationUseCaseImpl(
    private val crud: VacationCrud
) : StartTransactionEditVacationUseCase {
    /**
     * Passes personUuid and event to the command wrapper unchanged.
     */
    override fun invoke(personUuid: UUID, event: UUID): Single<VacActionResult> {
        return crud.commandWrapper.startTransactionEditVacation(personUuid, event)
    }
}
