/*
 * Turns the blocking repository calls into Singles. Each method wraps one repository call in
 * Single.fromCallable, so nothing runs until subscription, and subscribeOn(Schedulers.io()) runs
 * that call on the io scheduler instead of the subscriber's thread.
 */
package ru.gardetra.sbis.crud.durv_controller

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.calendar.generated.DurvController
import ru.gardetra.sbis.calendar.generated.DurvFilter
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

class CalendarDurvControllerCommandWrapperImpl(
    private val repository: CalendarDurvControllerRepository
) : BaseInteractor(), CalendarDurvControllerCommandWrapper {

    /**
     * The repository is read once per subscription, and a thrown exception is delivered as onError
     * instead of reaching the caller directly.
     */
    override fun durvLoadingIndicatorUpdated(): Single<DurvController.DurvLoadingIndicatorUpdatedEvent> =
        Single.fromCallable(repository::durvLoadingIndicatorUpdated)
            .subscribeOn(Schedulers.io())

    override fun getFilterNew(): Single<DurvFilter> =
        Single.fromCallable(repository::getFilterNew)
            .subscribeOn(Schedulers.io())
}
