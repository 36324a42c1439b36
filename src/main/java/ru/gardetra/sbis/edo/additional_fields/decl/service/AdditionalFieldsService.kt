package ru.gardetra.sbis.edo.additional_fields.decl.service

import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator

/**
 * Сервис дополнительных полей документа: помощники, которыми компонент работает с контроллером.
 */
interface AdditionalFieldsService {

    /** Провайдер идентификаторов редактируемых в режиме просмотра полей. */
    val editableInViewModeIdsProvider: AdditionalFieldsEditableInViewModeIdsProvider

    /** Проверятор условий видимости полей. */
    val conditionsChecker: AdditionalFieldsConditionsChecker

    /** Проверятор на возможность перехода к операции в состоянии редактирования. */
    val validator: AdditionalFieldsValidator
}
