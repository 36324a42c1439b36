/*
 * Adapts the generated data-refreshed callback: each string map is wrapped with the fixed event
 * name into EventData and passed to the stored action.
 */
package ru.gardetra.sbis.notification.data

import java.util.HashMap

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.notices.generated.DataRefreshedCallback

internal class FeedUpdateCallback(
    private val onEventAction: (EventData) -> Unit,
    private val eventName: String
) : DataRefreshedCallback() {
    override fun onEvent(map: HashMap<String, String>) {
        onEventAction.invoke(EventData(eventName, map))
    }
}
