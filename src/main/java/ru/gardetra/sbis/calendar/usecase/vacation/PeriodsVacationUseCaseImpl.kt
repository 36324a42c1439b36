/*
 * Merges a one-time repository query for vacation periods with a live stream of period updates
 * from a controller callback. The query runs when the stream is subscribed. The update listener is
 * registered on subscription and disabled on disposal. Only updates whose start and end both equal
 * the requested date pass through.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
import ru.gardetra.sbis.wtm_doc.generated.VacationController
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult

/**
 * Реализация интерфейса [PeriodsVacationUseCase].
 *
 * @property crud crud отпусков
 */
class PeriodsVacationUseCaseImpl(
    private val crud: VacationCrud
) : PeriodsVacationUseCase {

    override fun invoke(uuid: UUID, chainId: Long?, date: Date): Observable<VacationPreviewResult> {
        // fromCallable delays the repository call until subscription.
        val vacationPeriods = Single.fromCallable {
            crud.repository.getVacationPeriods(uuid, chainId, date, CallingScreenType.CALENDAR)
        }.toObservable()
        val vacationPeriodsUpdate = Observable.create<VacationPreviewResult> { emitter ->
            val subscription = crud.repository.vacationPeriodsUpdated().subscribe(
                object : VacationController.VacationPeriodsUpdatedCallback() {
                    override fun onEvent(result: VacationPreviewResult) = emitter.onNext(result)
                }
            )
            // Disabling the callback subscription on disposal stops events from reaching a
            // finished emitter.
            emitter.setCancellable { subscription.disable() }
        }
        return Observable.merge(
            vacationPeriods,
            vacationPeriodsUpdate.filter {
                // Date equality compares exact milliseconds, so for date D an update spanning D to
                // the next day is dropped.
                it.dateEnd == date && it.dateStart == date
            }
        )
    }
}
