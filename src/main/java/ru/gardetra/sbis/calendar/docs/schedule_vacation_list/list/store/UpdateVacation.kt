/*
 * Writes validated additional fields into the document, then passes it, wrapped in a filter, to
 * the update use case.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store.ScheduleVacationListStoreFactory.ExecutorImpl
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleFilter

internal suspend fun ExecutorImpl.updateVacation(
    document: RpDocument,
    validationResult: AdditionalFieldsGetModelsResult
) {
    // The document is changed in place, so the caller's instance holds the new fields afterwards.
    document.apply {
        // Only a Success result is accepted: any other result makes the cast throw before the use
        // case runs, and null models set the fields to null.
        additionalFields =
            (validationResult as AdditionalFieldsGetModelsResult.Success).models?.toControllerModel()
    }
        .apply {
            updateScheduleVacationUseCase.invoke(VacationScheduleFilter(this))
        }
}
