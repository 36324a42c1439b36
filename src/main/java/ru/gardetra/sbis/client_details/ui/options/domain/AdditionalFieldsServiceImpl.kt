/*
 * Bundles the additional-fields collaborators used by the client options screen, each created once
 * per service instance: the view-mode id provider, a conditions checker that returns models
 * unchanged, and a validator that always reports success.
 */
package ru.gardetra.sbis.client_details.ui.options.domain

import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsConditionsChecker
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsEditableInViewModeIdsProvider
import ru.gardetra.sbis.edo.additional_fields.decl.service.AdditionalFieldsService
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator

/**
 * Реализация сервиса доп. полей ЭДО.
 */
internal class AdditionalFieldsServiceImpl : AdditionalFieldsService {

    override val editableInViewModeIdsProvider: AdditionalFieldsEditableInViewModeIdsProvider =
        AdditionalFieldsEditableInViewModeIdsProviderImpl()

    override val conditionsChecker: AdditionalFieldsConditionsChecker = AdditionalFieldsVisibilityCheckerImpl()

    override val validator: AdditionalFieldsValidator = AdditionalFieldsValidatorImpl()
}
