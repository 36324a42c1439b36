package ru.gardetra.sbis.socnet_rating.data.observer

import io.reactivex.Observable
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.OnTopAuthorsWindowUpdateCallback
import ru.gardetra.sbis.socnet.generated.RatingController

/**
 * Класс для обновления списка авторов рейтинга.
 *
 * @param controller Контроллер для получения списка авторов рейтинга.
 */
internal class RatingTopAuthorsObserver(private val controller: DependencyProvider<RatingController>) : BaseInteractor() {

    /**
     * Подписаться на обновление списка авторов рейтинга.
     *
     * @param callback Коллбэк обновления списка авторов.
     */
    internal fun subscribe(callback: OnTopAuthorsWindowUpdateCallback): Observable<Subscription> {
        // Nothing touches the controller until the Observable is subscribed. The single emitted
        // Subscription goes to the caller, and anything thrown by get() or subscribe arrives as
        // onError.
        return Observable.fromCallable { controller.get().onTopAuthorsWindowUpdate().subscribe(callback) }
                .compose(getObservableBackgroundSchedulers())
    }

}
