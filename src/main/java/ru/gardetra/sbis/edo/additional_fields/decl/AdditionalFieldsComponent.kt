package ru.gardetra.sbis.edo.additional_fields.decl

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsGetModelsResult
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AutoValidationFail
import ru.gardetra.sbis.list.view.binding.BindingItem

/**
 * Компонент дополнительных полей документа.
 */
interface AdditionalFieldsComponent {

    /** Элементы списка дополнительных полей. */
    val items: Flow<List<BindingItem<*>>>

    /** Состояние содержимого компонента. */
    val contentState: Flow<AdditionalFieldsContentState>

    /** События изменения значения поля. */
    val fieldValueChangedEvents: Flow<Unit>

    /** Ошибки валидации, полученные от внешнего валидатора. */
    val autoValidationFails: Flow<AutoValidationFail>

    /** Задать конфигурацию компонента. */
    fun setConfig(config: AdditionalFieldsComponentConfig)

    /** Задать режим работы компонента; [resetChangedValues] - сбросить текущие изменения полей. */
    fun setMode(mode: AdditionalFieldsComponentMode, resetChangedValues: Boolean = false)

    /** Задать модели дополнительных полей. */
    fun setModels(models: () -> AdditionalItemsModels)

    /** Получить введённые модели с их проверкой. */
    suspend fun getModels(): AdditionalFieldsGetModelsResult

    /** Получить введённые модели без проверки. */
    fun getModelsWithoutValidate(): AdditionalItemsModels?
}
