package ru.gardetra.sbis.news.data.observer.comment

import io.reactivex.Observable

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.FeedController
import ru.gardetra.sbis.socnet.generated.OnCommentCounterUpdateCallback

/**
 * Имплементация подписчика на счетчики комментариев через
 * [FeedController]
 *
 */
class CommentCounterObserver(private val controller: DependencyProvider<FeedController>) :
    BaseInteractor() {

    /**
     * Подписаться на обновление счетчиров комментариев
     *
     * @param callback колбэк
     * @return объект подписки на счетчики комментариев
     */
    fun subscribe(callback: OnCommentCounterUpdateCallback): Observable<Subscription> =
        Observable.fromCallable { controller.get().onCommentCounterUpdate().subscribe(callback) }
            .compose(getObservableBackgroundSchedulers())
}
