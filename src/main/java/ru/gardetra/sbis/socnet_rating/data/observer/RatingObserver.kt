package ru.gardetra.sbis.socnet_rating.data.observer

import io.reactivex.Observable
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.OnRatingDataUpdateCallback
import ru.gardetra.sbis.socnet.generated.RatingController

/**
 * Интерактор для получения обновлений данных рейтинга.
 *
 * @param controller Контроллер для получения данных.
 */
class RatingObserver(private val controller: DependencyProvider<RatingController>) : BaseInteractor() {

    /**
     * Подписаться на обновление данных рейтинга.
     *
     * @param callback Коллбэк обновления данных рейтинга.
     */
    fun subscribe(callback: OnRatingDataUpdateCallback): Observable<Subscription> {
        // fromCallable defers controller.get() and the subscribe call until the Observable is
        // subscribed, so both run under observableBackgroundSchedulers; one Subscription is
        // emitted, or an error if either call throws.
        return Observable.fromCallable { controller.get().onRatingDataUpdate().subscribe(callback) }
                .compose(getObservableBackgroundSchedulers())
    }
}
