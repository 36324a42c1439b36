package ru.gardetra.sbis.mvp.interactor.crudinterface.event

import io.reactivex.Observable
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписчик на события менеджера событий.
 */
interface EventManagerServiceSubscriber {

    /**
     * Подписаться на событие [eventName]. Подписка создаётся при подписке на результат,
     * каждое событие передаётся в [onEventAction].
     */
    fun subscribe(eventName: String, onEventAction: (EventData) -> Unit): Observable<Subscription>
}
