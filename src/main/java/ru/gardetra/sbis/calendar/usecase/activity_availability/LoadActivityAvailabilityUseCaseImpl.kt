/*
 * Exposes activity fixation availability from the activity CRUD repository as RxJava streams. One
 * is a live Observable fed by repository events and the other is a one-shot Single. BaseInteractor
 * puts both on background schedulers.
 */
package ru.gardetra.sbis.calendar.usecase.activity_availability

import io.reactivex.Observable
import io.reactivex.Single

import ru.gardetra.sbis.calendar.generated.ActivityController
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

import timber.log.Timber

/**
 * См. [LoadActivityAvailabilityUseCase].
 */
internal class LoadActivityAvailabilityUseCaseImpl(
    private val calendarActivityCrud: CalendarActivityCrud<*>
) : LoadActivityAvailabilityUseCase, BaseInteractor() {

    override fun invokeWithSubscription(): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            val subscription = calendarActivityCrud.commandWrapper.repository.subscribeActivityFixationAvailabilityEvent(
                object : ActivityController.AbilityActivityFixationUpdatedCallback() {
                    override fun onEvent(isActivityFixationAvailable: Boolean) {
                        // If onNext throws, the exception is logged as a warning and is not thrown
                        // back into the repository callback.
                        try {
                            emitter.onNext(isActivityFixationAvailable)
                        } catch (e: Exception) {
                            Timber.w(e)
                        }
                    }
                }
            )
            // The cancellable is registered before enabling, so disposing the stream disables the
            // subscription. After enabling, the current value is pushed so a subscriber does not
            // have to wait for a change event.
            emitter.setCancellable { subscription.disable() }
            subscription.enable()
            emitter.onNext(calendarActivityCrud.commandWrapper.repository.getActivityFixationAvailability())
        }.compose(getObservableBackgroundSchedulers())

    override fun invokeSingle(): Single<Boolean> =
        Single.fromCallable { calendarActivityCrud.commandWrapper.repository.getActivityFixationAvailability() }
            .compose(getSingleBackgroundSchedulers())
}
