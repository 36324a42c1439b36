/*
 * Connects EventServiceSubscriber to the platform EventManagerService. Each subscription registers
 * a callback that wraps the platform's parameter map in an EventData carrying the subscribed event
 * name. Threading is left to the parent class.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.event

import android.content.Context
import ru.gardetra.sbis.platform.generated.EventCallback
import ru.gardetra.sbis.platform.generated.EventManagerService
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * [EventManagerServiceSubscriber] поверх платформенного [EventManagerService].
 */
class DefaultEventManagerServiceSubscriber(
    @Suppress("UNUSED_PARAMETER") context: Context
) : EventServiceSubscriber(PlatformSubscriptionFactory) {

    /**
     * A stateless singleton, so every instance of this class shares one factory.
     */
    private object PlatformSubscriptionFactory : ServiceSubscriptionFactory {

        override fun createSubscription(eventName: String, onEventAction: (EventData) -> Unit): Subscription =
            EventManagerService.instance().addEventCallback(eventName, EventDataCallback(eventName, onEventAction))
    }

    /**
     * Колбэк событий менеджера: передаёт параметры события вместе с его именем.
     */
    private class EventDataCallback(
        private val eventName: String,
        private val onEventAction: (EventData) -> Unit
    ) : EventCallback() {

        /**
         * Adds the event name stored at registration, because each callback is registered for one
         * event name.
         */
        fun onEvent(params: HashMap<String, String>) {
            onEventAction(EventData(eventName, params))
        }
    }
}
