package ru.gardetra.sbis.client_details.ui.options.domain

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator

/**
 * Реализация валидатора доп. полей, всегда возвращающая успешный результат.
 */
class AdditionalFieldsValidatorImpl : AdditionalFieldsValidator {

    /**
     * Every set of models passes, so validation never blocks anything here.
     */
    override suspend fun validate(models: AdditionalItemsModels): AdditionalFieldsValidator.Result {
        // Нет реализации валидации.
        return AdditionalFieldsValidator.Result.Success
    }
}
