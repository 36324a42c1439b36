/*
 * Opens the web document for a UUID fixed at construction; a null UUID makes the action do
 * nothing.
 */
package ru.gardetra.sbis.calendar.events.editevent.view

import java.util.UUID

import ru.gardetra.sbis.calendar.events.editevent.viewmodel.CalendarDayEventViewModel

internal class OpenDocumentAction(private val docUuid: UUID?, private val model: CalendarDayEventViewModel): () -> Unit {

    override fun invoke() {
        if (docUuid != null) {
            model.openWebDocument(docUuid)
        }
    }
}
