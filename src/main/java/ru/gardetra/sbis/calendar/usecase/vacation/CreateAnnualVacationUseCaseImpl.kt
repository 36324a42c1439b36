/*
 * Binds the annual vacation use case to a VacationCrud. Calling invoke throws NotImplementedError
 * at call time, before any Single exists, so the error never reaches an onError handler.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Single

import java.util.ArrayList
import java.util.Date

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.wtm_doc.generated.CreateVacationResult

class CreateAnnualVacationUseCaseImpl(private val crud: VacationCrud) : CreateAnnualVacationUseCase {

    override fun invoke(
        start: Date,
        end: Date,
        desc: String?,
        planVacationIds: ArrayList<Long>?,
        chainId: Long?,
        forceFact: Boolean,
    ): Single<CreateVacationResult> {
        throw NotImplementedError()
    }
}
