package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.VacationController
import ru.gardetra.sbis.calendar.generated.VacationPeriodsUpdatedCallback
import ru.gardetra.sbis.calendar.generated.VacationPreviewResult
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Реализация интерфейса [PeriodsVacationUseCase].
 *
 * @property controller контроллер отпусков
 */
class PeriodsVacationUseCaseImpl(
    private val controller: DependencyProvider<VacationController>
) : PeriodsVacationUseCase {

    override fun invoke(uuid: UUID, chainId: Long?, date: Date): Observable<VacationPreviewResult> {
        val vacationPeriods = Single.fromCallable { controller.get().getVacationPeriods(uuid, chainId, date) }
            .toObservable()
        val vacationPeriodsUpdate = Observable.create<VacationPreviewResult> { emitter ->
            val subscription = controller.get().vacationPeriodsUpdated().subscribe(
                object : VacationPeriodsUpdatedCallback() {
                    override fun onEvent(result: VacationPreviewResult) = emitter.onNext(result)
                }
            )
            emitter.setCancellable { subscription.disable() }
        }
        return Observable.merge(
            vacationPeriods,
            vacationPeriodsUpdate.filter {
                // An update passes only if both its start and end equal the requested date. Date
                // equality compares exact milliseconds, so any time-of-day difference drops it.
                it.dateEnd == date && it.dateStart == date
            }
        )
    }
}
