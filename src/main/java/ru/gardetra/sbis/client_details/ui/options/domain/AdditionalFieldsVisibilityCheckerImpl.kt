package ru.gardetra.sbis.client_details.ui.options.domain

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsConditionsChecker

/**
 * Реализация проверки сценария доп. полей, где все поля видимы.
 */
internal class AdditionalFieldsVisibilityCheckerImpl : AdditionalFieldsConditionsChecker {

    override suspend fun checkConditions(models: AdditionalItemsModels): AdditionalItemsModels {
        // Поля не видны и не скрыты из-за условий, все поля остаются отображёнными.
        return models
    }

    /**
     * Reports that condition checks are not needed; checkConditions returns the same instance
     * anyway.
     */
    override val isNeedCheckConditions: Boolean = false
}
