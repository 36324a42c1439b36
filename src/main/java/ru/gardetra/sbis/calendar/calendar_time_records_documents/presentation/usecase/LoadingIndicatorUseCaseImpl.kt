/*
 * Turns the controller's loading-indicator callback into an Rx stream of Boolean flags. The
 * wrapper supplies an event source, a callback is registered on it, and each onEvent value is
 * pushed downstream until the subscription is disposed.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase

import io.reactivex.Observable
import ru.gardetra.sbis.calendar.generated.DurvController
import ru.gardetra.sbis.crud.durv_controller.CalendarDurvControllerCommandWrapper

/**
 * Обрабатывает действие, которое применяет [DurvController.DurvLoadingIndicatorUpdatedCallback].
 * @param wrapper - обертка для команд durv-controller.
 */
internal class LoadingIndicatorUseCaseImpl(
    private val wrapper: CalendarDurvControllerCommandWrapper
) : LoadingIndicatorUseCase {

    /**
     * switchMap keeps only the latest event source: when the wrapper emits a new one, the previous
     * inner Observable is disposed, which runs its cancellable and disables that older
     * registration.
     */
    override fun invoke(): Observable<Boolean> = wrapper.durvLoadingIndicatorUpdated()
        .toObservable()
        .switchMap { event ->
            Observable.create { emitter ->
                val subscription = event.subscribe(object : DurvController.DurvLoadingIndicatorUpdatedCallback() {
                    override fun onEvent(isStart: Boolean) {
                        emitter.onNext(isStart)
                    }
                })
                // The inner Observable never completes by itself, so disabling the registration on
                // dispose is what stops callbacks from reaching a finished emitter.
                emitter.setCancellable { subscription.disable() }
            }
        }
}
