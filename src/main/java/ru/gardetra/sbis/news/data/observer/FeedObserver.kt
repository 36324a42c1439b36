/*
 * Wraps feed controller update subscriptions in Observables that subscribe lazily, when the
 * returned Observable is subscribed, through the interactor's scheduler transformer. Nothing here
 * keeps the resulting Subscription, so only the caller can disable it.
 */
package ru.gardetra.sbis.news.data.observer

import io.reactivex.Observable
import java.util.UUID
import java.util.concurrent.Callable
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.OnFeedUpdateByIdCallback
import ru.gardetra.sbis.socnet.generated.OnFeedUpdateFromCloudCallback

class FeedObserver(private val controller: DependencyProvider<FeedController>): BaseInteractor() {
    fun startUpdateFromCloud(uuid: UUID, callBack: OnFeedUpdateFromCloudCallback): Observable<Subscription> {
        // Registers callBack for cloud updates of the feed identified by uuid.
        return Observable.fromCallable(Callable { controller.get().onFeedUpdateFromCloud(uuid).subscribe(callBack) })
            .compose(getObservableBackgroundSchedulers())
    }

    /**
     * Registers callback for updates looked up by this uuid.
     */
    fun subscribe(uuid: UUID, callback: OnFeedUpdateByIdCallback): Observable<Subscription> {
            return Observable.fromCallable {
                controller.get().onFeedUpdateById(uuid).subscribe(callback)
            }.compose(getObservableBackgroundSchedulers())
    }
}
