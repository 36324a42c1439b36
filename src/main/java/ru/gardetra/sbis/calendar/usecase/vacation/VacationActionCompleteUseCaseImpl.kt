/*
 * Turns the one-shot vacation action-complete command into a shared stream of VacActionResult
 * events. Once the command yields its result, a callback registered on that result pushes each
 * event into an Observable, and the subscription it returns is disabled when that Observable is
 * disposed.
 */
package ru.gardetra.sbis.calendar.usecase.vacation

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.crud.vacation_controller.VacationCrud
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import ru.gardetra.sbis.wtm_doc.generated.VacationController

/**
 * Реализация [VacationActionCompleteUseCase]
 */
internal class VacationActionCompleteUseCaseImpl(private val crud: VacationCrud) : VacationActionCompleteUseCase {
    override fun invoke(): Observable<VacActionResult> =
        crud.commandWrapper.vacationActionComplete().flatMapObservable {
            // Holds the subscription created inside the create block so that the lifecycle hooks
            // below can reach it.
            var subscription: Subscription? = null
            Observable
                .create<VacActionResult> { emitter ->
                    subscription = it.subscribe(object : VacationController.VacationActionCompleteCallback() {
                        override fun onEvent(result: VacActionResult) {
                            emitter.onNext(result)
                        }
                    })
                }
                .doOnSubscribe { subscription?.enable() }
                .doOnDispose { subscription?.disable() }
        }.subscribeOn(Schedulers.io()).share().distinctUntilChanged()
}
