/*
 * Creates an unpaid vacation for a person through the crud's command wrapper and then commits the
 * transaction.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Single

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

class CreateUnpaidVacationUseCaseImpl(private val crud: VacationCrud) : CreateUnpaidVacationUseCase {
    /**
     * The returned Single emits the commit's result, not the creation's. The commit starts only
     * after creation succeeds, and a creation error skips it.
     */
    override fun invoke(personUuid: UUID, start: Date, end: Date, desc: String?, chainId: Long?): Single<VacActionResult> =
        crud
            .commandWrapper
            .createUnpaidVacation(personUuid = personUuid, dateStart = start, dateEnd = end, descriction = desc, chainId = chainId)
            .flatMap { crud.commandWrapper.commitTransaction() }
}
