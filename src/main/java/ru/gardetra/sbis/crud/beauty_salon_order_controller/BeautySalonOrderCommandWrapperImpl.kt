/*
 * Adapts the blocking BeautySalonOrderRepository to RxJava: each method wraps one repository call
 * in Observable.fromCallable and applies the scheduler transformer inherited from BaseInteractor.
 */
package ru.gardetra.sbis.crud.beauty_salon_order_controller

import io.reactivex.Observable
import ru.gardetra.sbis.calendar.generated.BeautySalonOrderController
import ru.gardetra.sbis.calendar.generated.BeautySalonOrderDto
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обертка с операциями, которые осуществляют команды взаимодействия.
 */
internal class BeautySalonOrderCommandWrapperImpl(
    private val repository: BeautySalonOrderRepository
) : BaseInteractor(), BeautySalonOrderCommandWrapper {

    /**
     * fromCallable defers the repository call until subscription and repeats it for each new
     * subscriber; an exception thrown inside reaches subscribers as onError instead of escaping to
     * the caller.
     */
    override fun subscribeDataRefreshedEvent(callback: BeautySalonOrderController.DataRefreshedCallback): Observable<Subscription> =
        Observable.fromCallable { repository.subscribeDataRefreshedEvent(callback) }
            .compose(getObservableBackgroundSchedulers())

    /**
     * A failed null check in the repository arrives here as onError.
     */
    override fun read(saleId: Long): Observable<BeautySalonOrderDto> =
        Observable.fromCallable { repository.read(saleId) }
            .compose(getObservableBackgroundSchedulers())

    override fun readAndPull(saleId: Long): Observable<BeautySalonOrderDto> =
        Observable.fromCallable { repository.readAndPull(saleId) }
            .compose(getObservableBackgroundSchedulers())
}
