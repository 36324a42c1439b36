/*
 * Deletes a schedule vacation document through the mobile docflow service, using the document's
 * uuid and extId.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.MobileDocflowFactory
import ru.gardetra.sbis.docflow.generated.Document

/** Удаление документа графика отпусков */
class DeleteScheduleVacationUseCaseImpl(
    private val mobileDocflowFactory: MobileDocflowFactory
) : DeleteScheduleVacationUseCase {

    /** Удаляет документ */
    override suspend operator fun invoke(document: Document) {
        // The docflow call runs on the IO dispatcher, and the caller suspends until it returns.
        withContext(Dispatchers.IO) {
            mobileDocflowFactory.mobileDocflow().value.deleteDocument(document.uuid, document.extId)
        }
    }
}
