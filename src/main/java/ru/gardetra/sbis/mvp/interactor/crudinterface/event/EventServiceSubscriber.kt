/*
 * Turns a subscription factory into a lazy Observable. On subscription the factory runs on an io
 * thread and emits the created Subscription once.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.event

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Реализация [EventManagerServiceSubscriber], создающая подписки через [factory] в фоновом потоке.
 */
open class EventServiceSubscriber(
    private val factory: ServiceSubscriptionFactory
) : EventManagerServiceSubscriber {

    /**
     * Exceptions thrown by the factory reach the subscriber through onError.
     */
    override fun subscribe(eventName: String, onEventAction: (EventData) -> Unit): Observable<Subscription> =
        Observable.fromCallable { factory.createSubscription(eventName, onEventAction) }
            .subscribeOn(Schedulers.io())
}
