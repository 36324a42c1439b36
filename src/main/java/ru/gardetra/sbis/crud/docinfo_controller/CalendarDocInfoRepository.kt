/*
 * Declares the document-info operations the command wrapper relies on: marking a sync error as
 * reviewed, a direct read, and the read-completed event source.
 */
package ru.gardetra.sbis.crud.docinfo_controller

import java.util.UUID

import ru.gardetra.sbis.wtm_doc.generated.DocInfoController
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto
import ru.gardetra.sbis.wtm_doc.generated.DocInfoFilter

/**
 * Репозиторий-обертка над контроллером.
 */
internal interface CalendarDocInfoRepository {

    fun markDocSyncErrorAsReviewed(docUuid: UUID, docType: String)

    /**
     * A null result makes the command wrapper wait for a read-completed event instead.
     */
    fun read(filter: DocInfoFilter): DocInfoDto?

    fun readCompleted(): DocInfoController.ReadCompletedEvent

}
