/*
 * Adapts the socnet event manager to the ServiceSubscriptionFactory interface. Each call
 * subscribes to one named event on the shared EventManagerService instance and returns the
 * Subscription handle that it produces.
 */
package ru.gardetra.sbis.socnet_common.data

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.socnet.generated.EventManagerService
import ru.gardetra.sbis.socnet.generated.OnEventCallback

internal class SocnetServiceSubscriptionFactory : ServiceSubscriptionFactory {
    override fun createSubscription(eventName: String, onEventAction: (EventData) -> Unit): Subscription =
        EventManagerService.instance().onEvent(eventName).subscribe(object : OnEventCallback() {
            override fun onEvent(params: HashMap<String, String>) {
                // Each delivered parameter map is paired with the subscribed event name, so the
                // consumer can tell which event fired.
                val eventData = EventData(eventName, params)
                onEventAction.invoke(eventData)
            }
        })
}
