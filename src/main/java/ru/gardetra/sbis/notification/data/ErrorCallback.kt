/*
 * Adapts the generated data-error callback: each string map is wrapped with the fixed event name
 * into EventData and passed to the stored action.
 */
package ru.gardetra.sbis.notification.data

import java.util.HashMap

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.notices.generated.DataErrorEventCallback

internal class ErrorCallback(
    private val onEventAction: (EventData) -> Unit,
    private val eventName: String
) : DataErrorEventCallback() {
    override fun onEvent(map: HashMap<String, String>) {
        onEventAction.invoke(EventData(eventName, map))
    }
}
