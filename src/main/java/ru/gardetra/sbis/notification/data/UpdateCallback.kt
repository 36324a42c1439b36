/*
 * Adapts the generated data-update callback: each string map is wrapped with the event name fixed
 * at construction into EventData and passed to the stored action.
 */
package ru.gardetra.sbis.notification.data

import java.util.HashMap

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.notices.generated.DataUpdateEventCallback

internal class UpdateCallback(
    private val onEventAction: (EventData) -> Unit,
    private val eventName: String
) : DataUpdateEventCallback() {
    override fun onEvent(map: HashMap<String, String>) {
        onEventAction.invoke(EventData(eventName, map))
    }
}
