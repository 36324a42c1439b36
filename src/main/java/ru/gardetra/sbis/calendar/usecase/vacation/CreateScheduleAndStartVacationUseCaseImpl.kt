/*
 * Implements the schedule-and-start vacation use case. invoke returns a Completable that completes
 * at once, whatever person and date are given. subscribeCallback returns an Observable that
 * completes with no items.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.calendar.generated.CreateScheduleResult

class CreateScheduleAndStartVacationUseCaseImpl(private val crud: VacationCrud) : CreateScheduleAndStartVacationUseCase {
    override fun invoke(person: UUID, date: Date): Completable {
        return Completable.complete()
    }

    override fun subscribeCallback(): Observable<CreateScheduleResult> {
        return Observable.empty()
    }
}
