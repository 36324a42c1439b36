/*
 * Runs updateVacation on the IO dispatcher and suspends the caller until the use case call
 * finishes.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory.ExecutorImpl
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult

internal suspend fun ExecutorImpl.updateVacationOnIo(
    document: RpDocument,
    validationResult: AdditionalFieldsGetModelsResult
) {
    // Exceptions from updateVacation, such as a failed cast of a result that is not Success,
    // propagate out of withContext to the caller.
    withContext(Dispatchers.IO) {
        updateVacation(
            document = document,
            validationResult = validationResult
        )
    }
}
