package ru.gardetra.sbis.edo.additional_fields.decl

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels

/**
 * Проверятор видимости моделей дополнительных полей.
 */
interface AdditionalFieldsVisibilityChecker {

    /**
     * Провести проверку моделей на видимость.
     *
     * @param models Модели дополнительных полей, для которых нужно задать метаданные видимости.
     */
    @Throws(Exception::class)
    suspend fun checkVisibility(
        models: AdditionalItemsModels
    ): AdditionalItemsModels
}
