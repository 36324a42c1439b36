/*
 * Loads an employee's positions for a given date as an Observable of pairs, where the Boolean is
 * false for the initial repository list and true for lists delivered later by data-refreshed
 * events. Inside Observable.create a refresh callback is registered and enabled first, then the
 * filtered list is queried and emitted. Disposing the stream disables that callback, and the
 * stream never completes on its own.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.usecase

import io.reactivex.Observable

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.DataRefreshedPositionControllerCallback
import ru.gardetra.sbis.calendar.generated.PositionCallbackResult
import ru.gardetra.sbis.calendar.generated.PositionDto
import ru.gardetra.sbis.calendar.generated.PositionFilter
import ru.gardetra.sbis.crud.position_controller.PositionRepository
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

import timber.log.Timber

/**
 * Реализация UseCase для загрузки позиций сотрудника по id и дате.
 */
class LoadEmployeePositionsUseCaseImpl(
        private val repository: PositionRepository
) : BaseInteractor(), LoadEmployeePositionsUseCase {
    override fun invoke(employeeId: UUID, date: Date): Observable<Pair<List<PositionDto>, Boolean>> {
        return Observable.create<Pair<List<PositionDto>, Boolean>> { emitter ->

            val subscription = repository.subscribeDataRefreshed(object : DataRefreshedPositionControllerCallback() {
                override fun onEvent(result: PositionCallbackResult) {
                    try {
                        // Exceptions thrown while emitting are logged here instead of escaping
                        // into the repository's callback.
                        emitter.onNext(result.positions to true)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            })
            // Registered before enabling, so disposal disables the subscription even if it comes
            // during the list call.
            emitter.setCancellable { subscription.disable() }
            // Enabling before the list query means a refresh that fires during the load is still
            // emitted.
            subscription.enable()

            val positionFilter = PositionFilter(employeeId)
            positionFilter.dateOn = date
            // If the list call throws, Observable.create routes the exception to onError.
            emitter.onNext(repository.list(positionFilter).result to false)

        }.compose(observableBackgroundSchedulers)
    }
}
