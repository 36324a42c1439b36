/*
 * Callback that resumes document creation: it first hides any popup notification, then opens the
 * card intent from the stored data.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler.DocCreationData
import ru.gardetra.sbis.design_notification.SbisPopupNotification

internal class ResumeDocCreationAction(
    private val fragment: CalendarMainFragment,
    private val docCreationData: DocCreationData
) : () -> Unit {
    override fun invoke() {
        SbisPopupNotification.hide()
        // docCreationData must be the DocCreation variant, or this cast throws ClassCastException.
        fragment.startActivity((docCreationData as DocCreationData.DocCreation).cardIntent)
    }
}
