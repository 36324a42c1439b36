package ru.gardetra.sbis.edo.additional_fields.decl.validation

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Внешний источник ошибок валидации дополнительных полей.
 */
interface AdditionalFieldsExternalValidator : Feature {

    /** Ошибки валидации дополнительных полей. */
    val additionalFieldsValidationFailures: Flow<List<AdditionalFieldsValidationFailure>>
}
