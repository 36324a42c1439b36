package ru.gardetra.sbis.edo.additional_fields.decl.validation

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Результат получения моделей дополнительных полей с их проверкой.
 */
sealed interface AdditionalFieldsGetModelsResult {

    /**
     * Проверка пройдена.
     *
     * @param models введённые модели, null - модели ещё не заданы.
     */
    class Success(val models: AdditionalItemsModels?) : AdditionalFieldsGetModelsResult

    /**
     * Проверка не пройдена.
     *
     * @param itemToScroll первый элемент списка с ошибкой, к которому нужно прокрутить список.
     */
    class ValidationFail(val itemToScroll: BindingItem<*>?) : AdditionalFieldsGetModelsResult
}
