package ru.gardetra.sbis.edo_decl.passage

import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationFailure

/** Возможные причины неуспешного результата реализации паспорта */
sealed class PassageFailReason {

    /** Список ошибок валидации. */
    class AdditionalFieldsValidationFail(
        val validationFailures: List<AdditionalFieldsValidationFailure>
    ) : PassageFailReason()

    /** Тип ошибки, не относящийся к публичному API */
    internal sealed interface Internal {
        /** Общая ошибка. */
        object Common : PassageFailReason(), Internal

        /** Ограничение по лицензии */
        class LicenseRestriction(
            val licenseParameterExt: String?
        ) : PassageFailReason(), Internal
    }
}
