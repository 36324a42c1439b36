package ru.gardetra.sbis.design.view.input.base.api

import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * API статуса валидации поля ввода.
 */
interface InputViewValidationApi {

    /** Статус валидации и его текст. */
    var validationStatus: ValidationStatus
}
