package ru.gardetra.sbis.edo.additional_fields.decl

import java.util.UUID
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsConditionsChecker
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsEditableInViewModeIdsProvider as ServiceEditableInViewModeIdsProvider
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsService
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator

/**
 * Настройки компонента дополнительных полей.
 * @param editableInViewModeIdsProvider Провайдер идентификаторов редактируемых в режиме просмотра полей.
 * @param visibilityChecker Проверятор видимости моделей дополнительных полей.
 * @param hasVisibilityCondition Указание на то, задано ли условие видимости.
 * @param validator Проверятор на возможность перехода к операции, вызываемой в контексте состояния редактирования.
 */
class AdditionalFieldsComponentConfig(
    val editableInViewModeIdsProvider: AdditionalFieldsEditableInViewModeIdsProvider,
    val visibilityChecker: AdditionalFieldsVisibilityChecker,
    val hasVisibilityCondition: Boolean,
    val validator: AdditionalFieldsValidator,
) {

    /**
     * Настройки из помощников сервиса [additionalFieldsService]: видимость проверяется его проверятором условий.
     */
    constructor(additionalFieldsService: AdditionalFieldsService) : this(
        additionalFieldsService.editableInViewModeIdsProvider,
        object : AdditionalFieldsVisibilityChecker {
            override suspend fun checkVisibility(models: AdditionalItemsModels): AdditionalItemsModels =
                additionalFieldsService.conditionsChecker.checkConditions(models)
        },
        additionalFieldsService.conditionsChecker.isNeedCheckConditions,
        additionalFieldsService.validator
    ) {
        givenService = additionalFieldsService
    }

    private var givenService: AdditionalFieldsService? = null

    /**
     * Сервис дополнительных полей: заданный в конструкторе или собранный из помощников конфига.
     */
    val service: AdditionalFieldsService
        get() = givenService ?: object : AdditionalFieldsService {
            override val editableInViewModeIdsProvider = object : ServiceEditableInViewModeIdsProvider {
                override suspend fun getEditableInViewModeIds(): List<UUID> =
                    this@AdditionalFieldsComponentConfig.editableInViewModeIdsProvider.getEditableInViewModeIds()

                override suspend fun getEditableInViewModeIds(scopeId: UUID?, isEditMode: Boolean?): List<UUID> =
                    getEditableInViewModeIds()
            }
            override val conditionsChecker = object : AdditionalFieldsConditionsChecker {
                override val isNeedCheckConditions: Boolean = hasVisibilityCondition

                override suspend fun checkConditions(models: AdditionalItemsModels): AdditionalItemsModels =
                    visibilityChecker.checkVisibility(models)
            }
            override val validator: AdditionalFieldsValidator = this@AdditionalFieldsComponentConfig.validator
        }.also { givenService = it }
}
