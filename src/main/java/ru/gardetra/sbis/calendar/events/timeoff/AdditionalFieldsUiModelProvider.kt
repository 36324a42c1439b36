package ru.gardetra.sbis.calendar.events.timeoff

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.mapper.to_ui.toUIModel
import ru.gardetra.sbis.regulation.generated.AdditionalFields

/**
 * Преобразователь в UI модель дополнительных полей
 *
 * @param additionalFields исходные дополнительные поля
 */
internal class AdditionalFieldsUiModelProvider(private val additionalFields: AdditionalFields) :
    ()-> AdditionalItemsModels {
    /**
     * Converts on every call; this class caches nothing, so each invocation maps the fields again.
     */
    override fun invoke(): AdditionalItemsModels =
        additionalFields.toUIModel()

}
