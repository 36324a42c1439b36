package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Observable

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.VacationPreviewResult
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud

/**
 * Реализация интерфейса [PeriodsVacationUseCase].
 *
 * @property crud кред
 */
class PeriodsVacationUseCaseImpl(private val crud: VacationCrud): PeriodsVacationUseCase {

    override fun invoke(uuid: UUID, chainId: Long?, date: Date): Observable<VacationPreviewResult> {
        val vacationPeriods = crud.commandWrapper.getVacationPeriods(uuid, chainId, date).toObservable()
        return Observable.merge(
            vacationPeriods,
            crud.commandWrapper.vacationPeriodsUpdate.filter {
                // An update passes only if both its start and end equal the requested date. Date
                // equality compares exact milliseconds, so any time-of-day difference drops it.
                it.dateEnd == date && it.dateStart == date
            }
        )
    }
}
