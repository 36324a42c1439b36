/*
 * Streams an employee's positions as pairs of a list and a flag: one pair with flag false from a
 * direct list call, then a pair with flag true on each refresh event from the position controller.
 * The refresh callback is subscribed and enabled before the list call, and disabling it is tied to
 * cancellation of the emitter. The emitter never completes, so the stream stays open until the
 * subscriber disposes it. Work is moved onto schedulers through getObservableBackgroundSchedulers.
 */
package ru.gardetra.sbis.calendar.events.employee_position_selection.usecase

import io.reactivex.Observable
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.wtm_doc.generated.PositionCallbackResult
import ru.gardetra.sbis.wtm_doc.generated.PositionController
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.PositionFilter
import timber.log.Timber

/**
 * Имплементатция [LoadEmployeePositionsUseCase] с использованием СБИС СДК.
 *
 * @param repository контроллер СДК СБИС для получения должностей сотрудника.
 *
 * @see LoadEmployeePositionsUseCase
 */
class LoadEmployeeWtmPositionsUseCaseImpl(
    private val repository: DependencyProvider<PositionController> = DependencyProvider.create { PositionController.instance() }
) : BaseInteractor(), LoadEmployeePositionsUseCase {

    override fun invoke(profileUuid: UUID, date: Date): Observable<Pair<List<PositionDto>, Boolean>> {
        return Observable.create<Pair<List<PositionDto>, Boolean>> { emitter ->
            val dataRefreshedCallback = repository.get().dataRefreshed()
                .subscribe(object : PositionController.DataRefreshedCallback() {
                    override fun onEvent(param: PositionCallbackResult) {
                        try {
                            // An exception thrown here is logged as a warning instead of reaching
                            // the subscriber, so one failed refresh does not end the stream.
                            emitter.onNext(param!!.positions to true)
                        } catch (e: Exception) {
                            Timber.w(e)
                        }
                    }
                })
            // Registered before enabling, so disposing the subscription always turns off a
            // callback that was switched on.
            emitter.setCancellable { dataRefreshedCallback.disable() }
            // Enabled before the list request, so a refresh event that follows that request is
            // delivered.
            dataRefreshedCallback.enable()
            val queryParams = PositionFilter(profileUuid)
            queryParams.dateOn = date
            // The filter asks for every position, not only the main one, with no schedule but with
            // detail chains.
            queryParams.onlyMain = false
            queryParams.withSchedule = false
            queryParams.detailChains = true

            val localResult = repository.get().list(queryParams)
            // The direct result is marked false so subscribers can tell it from refreshed data.
            emitter.onNext(localResult.result to false)
        }.compose(this.getObservableBackgroundSchedulers())
    }
}
