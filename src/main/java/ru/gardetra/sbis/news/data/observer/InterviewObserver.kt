/*
 * Subscribes a callback to interview updates lazily, through the interactor's scheduler
 * transformer; each subscription to the returned Observable registers the callback again and emits
 * a new Subscription that only the caller holds.
 */
package ru.gardetra.sbis.news.data.observer

import io.reactivex.Observable
import java.util.concurrent.Callable
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.InterviewController
import ru.gardetra.sbis.socnet.generated.OnInterviewUpdateCallback

class InterviewObserver (private val controller: DependencyProvider<InterviewController>) : BaseInteractor() {

    fun subscribe(callback: OnInterviewUpdateCallback): Observable<Subscription> {
        return Observable.fromCallable(Callable { controller.get().onInterviewUpdate().subscribe(callback) })
            .compose(getObservableBackgroundSchedulers())
    }
}
