/*
 * Wraps two repository checks in RxJava sources, so each repository call runs only when a
 * subscriber subscribes, not when the method is called.
 */
package ru.gardetra.sbis.reporting.eo_service_controller

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

class EoServiceCommandWrapperImpl(override val repository: EoServiceRepository) : BaseInteractor(), EoServiceCommandWrapper {

    override fun haveAccessAddSubscription(): Single<Boolean> {
        return Single.fromCallable({ repository.haveAccessAddSubscription() })
                .compose(getSingleBackgroundSchedulers())
    }

    override fun isSingleOrgMode(): Observable<Boolean> {
        // The Observable emits one value and completes; with only subscribeOn, the value is also
        // delivered on the IO thread.
        return Observable.fromCallable({ repository.isSingleOrgMode() }).subscribeOn(Schedulers.io())
    }
}
