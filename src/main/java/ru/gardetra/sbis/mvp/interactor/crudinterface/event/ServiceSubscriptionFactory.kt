package ru.gardetra.sbis.mvp.interactor.crudinterface.event

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Фабрика подписок на события сервиса.
 */
interface ServiceSubscriptionFactory {

    /**
     * Создать подписку на событие [eventName]; каждое событие передаётся в [onEventAction].
     */
    fun createSubscription(eventName: String, onEventAction: (EventData) -> Unit): Subscription
}
