/*
 * Starts turning a work item into a fact vacation and streams each VacActionResult that the
 * controller's vacationActionComplete event reports. The event source comes from the crud's
 * command wrapper. A callback is attached to it, enabled when the inner Observable is subscribed
 * and disabled on dispose. share() lets concurrent subscribers reuse one run, and
 * distinctUntilChanged drops consecutive equal results.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController

class CreateFactVacationUseCaseImpl(private val crud: VacationCrud) : CreateFactVacationUseCase {

    override operator fun invoke(workId: Long, chainId: Long?): Observable<VacActionResult> =
        crud
            .commandWrapper
            .vacationActionComplete()
            .flatMapObservable { event ->
                var emitter: ObservableEmitter<VacActionResult>? = null

                val subscription = event.subscribe(object : VacationController.VacationActionCompleteCallback() {
                    override fun onEvent(action: VacActionResult) {
                        // The emitter stays null until create runs, so events arriving before then
                        // are dropped.
                        emitter?.onNext(action)
                    }
                })

                Observable
                    .create<VacActionResult> {
                        // The emitter is stored so the callback above can forward events into this
                        // Observable.
                        emitter = it
                        // makeFactVacation runs once this inner Observable is subscribed, after
                        // subscription.enable() and after the emitter is set.
                        crud
                            .repository
                            .makeFactVacation(workId, chainId)
                    }
                    .doOnSubscribe { subscription.enable() }
                    .doOnDispose { subscription.disable() }
            }
            .subscribeOn(Schedulers.io())
            .share()
            .distinctUntilChanged()
}
