/*
 * Carries out vacation document actions by passing the date picker period and the profile UUID
 * straight to DocumentDetailHostRouter, without changing them.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacation

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.cadres_documents.document_detail.DocumentDetailHostRouter

class VacationDocumentActionsHandlerImpl(
    private val router: DocumentDetailHostRouter
) : VacationDocumentActionsHandler {

    override fun openDatePicker(start: Date?, end: Date?) {
        router.openPeriodPicker(start, end)
    }

    override fun openProfile(uuid: UUID) {
        router.openProfile(uuid)
    }
}
