/*
 * Returns true only when the EventDto container holds an event, which makes it usable as a
 * predicate on container values.
 */
package ru.gardetra.sbis.calendar.events.editevent.view

import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.common.rx.RxContainer

internal object HasEventValue : (RxContainer<EventDto>) -> Boolean {

    override fun invoke(container: RxContainer<EventDto>): Boolean {
        return container.value != null
    }
}
