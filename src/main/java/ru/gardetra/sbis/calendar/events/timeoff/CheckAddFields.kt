/*
 * Validates the time-off card's additional fields and saves only when validation succeeds, passing
 * the document UUID, the converted fields and the caller's skip and ignore flags on to
 * saveClickSave. When validation fails, it shows a required-field error in the informer, resets
 * the done icon and does not save.
 */
package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.regulation.generated.AdditionalFields
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSyncFlagsFlags

/**
 * Валидация и сохранение доп. полей.
 */
internal suspend fun TimeOffViewModel.checkAddFields(
    skipCheckPeriods: EnumFlags<TimeOffSyncFlagsFlags>,
    ignoreRules: Boolean
) {
    // Валидируем доп. поля.
    when(val result = getValidationResult()) {
        is AdditionalFieldsGetModelsResult.Success -> {
            // A card with no loaded document falls back to the nil UUID.
            val timeOffUuid = eventModel.getDataValue()?.documentUuid ?: UUIDUtils.NIL_UUID
            // Null models become an empty AdditionalFields, so the save still proceeds.
            val controllerFields = result.models?.toControllerModel() ?: AdditionalFields()
            saveClickSave(skipCheckPeriods, ignoreRules, timeOffUuid, controllerFields)
        }
        is AdditionalFieldsGetModelsResult.ValidationFail -> {
            // В случае, если валидация не пройдена, то просто выводим ошибку валидации инпута в информере.
            onErrorInformerShow.onNext(R.string.calendar_design_additional_field_required)
            // Returns the done icon from its progress state to DONE after the error.
            doneIconState.onNext(DoneIconState.DONE)
        }
    }
}
