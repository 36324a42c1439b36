package ru.gardetra.sbis.edo.additional_fields.decl.service

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels

/**
 * Проверятор условий, заданных на дополнительных полях.
 */
interface AdditionalFieldsConditionsChecker {

    /** Нужно ли проверять условия при изменении моделей. */
    val isNeedCheckConditions: Boolean

    /**
     * Проверить условия для [models].
     *
     * @return модели с применёнными условиями.
     */
    suspend fun checkConditions(models: AdditionalItemsModels): AdditionalItemsModels
}
