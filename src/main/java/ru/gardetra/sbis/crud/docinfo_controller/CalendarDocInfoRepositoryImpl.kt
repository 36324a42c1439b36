/*
 * Forwards each repository call straight to the DocInfoController obtained from the dependency
 * provider, with no mapping or error handling of its own.
 */
package ru.gardetra.sbis.crud.docinfo_controller

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.wtm_doc.generated.DocInfoController
import ru.gardetra.sbis.wtm_doc.generated.DocInfoDto
import ru.gardetra.sbis.wtm_doc.generated.DocInfoFilter

/**
 * Реализация репозитория-обертки над контроллером.
 */
internal class CalendarDocInfoRepositoryImpl(
    private val controller: DependencyProvider<DocInfoController>
) : CalendarDocInfoRepository {

    /**
     * controller.get() is called on every operation rather than stored, so each call goes to
     * whatever instance the provider yields at that moment.
     */
    override fun markDocSyncErrorAsReviewed(docUuid: UUID, docType: String) {
        controller.get().markDocSyncErrorAsReviewed(docUuid, docType)
    }

    override fun read(filter: DocInfoFilter): DocInfoDto? = controller.get().read(filter)

    override fun readCompleted(): DocInfoController.ReadCompletedEvent = controller.get().readCompleted()
}
