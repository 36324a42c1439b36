/*
 * Opens the web document whose UUID the container holds when the action is invoked, and does
 * nothing while the container is empty.
 */
package ru.gardetra.sbis.calendar.events.editevent.view

import java.util.UUID

import ru.gardetra.sbis.calendar.events.editevent.viewmodel.CalendarDayEventViewModel
import ru.gardetra.sbis.common.rx.RxContainer

internal class OpenChosenDocumentAction(private val container: RxContainer<UUID>, private val model: CalendarDayEventViewModel): () -> Unit {

    override fun invoke() {
        if (container.value != null) {
            model.openWebDocument(container.value!!)
        }
    }
}
