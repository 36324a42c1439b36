/*
 * Copies validated additional fields into the document, wraps the document in a
 * VacationScheduleFilter and returns the string from the executor's update use case. The class is
 * private, so only code in this file can reach it.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.store

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleFilter

/**
 * Эффект обновления документа графика отпусков.
 *
 * @property document сохраняемый документ.
 * @property validationResult результат валидации.
 * @property executor экзекьютор.
 */
private class UpdateScheduleVacationEffect(
    private val document: RpDocument,
    private val validationResult: AdditionalFieldsGetModelsResult,
    private val executor: ScheduleVacationListStoreFactory.ExecutorImpl,
) {

    suspend operator fun invoke(): String? {
        // Only a Success result is accepted; any other validation result fails this cast.
        val models = (validationResult as AdditionalFieldsGetModelsResult.Success).models
        // Null models leave the document's additional fields null.
        document.additionalFields = models?.toControllerModel()
        val filter = VacationScheduleFilter(document)
        return executor.updateScheduleVacationUseCase(filter)
    }

}
