/*
 * Restores the given document through the mobile docflow from the injected factory, passing its
 * uuid and extId, and suspends until that call returns.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.usecase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.MobileDocflowFactory
import ru.gardetra.sbis.docflow.generated.Document

class RestoreScheduleVacationUseCaseImpl(
    private val mobileDocflowFactory: MobileDocflowFactory
) : RestoreScheduleVacationUseCase {

    override suspend fun invoke(document: Document) {
        // The restore call runs on the IO dispatcher, so the caller's dispatcher is not held while
        // it runs.
        withContext(Dispatchers.IO) {
            mobileDocflowFactory
                .mobileDocflow()
                .value.restoreDocument(document.uuid, document.extId)
        }
    }
}
