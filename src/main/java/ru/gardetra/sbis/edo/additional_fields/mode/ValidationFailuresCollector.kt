package ru.gardetra.sbis.edo.additional_fields.mode

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidationFailure
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AutoValidationFail

/**
 * Применяет полученные ошибки валидации и, если есть элемент с ошибкой,
 * публикует [AutoValidationFail] в [ModeHandler.mainScope].
 */
internal class ValidationFailuresCollector(private val handler: ModeHandler) :
    FlowCollector<List<AdditionalFieldsValidationFailure>> {

    override suspend fun emit(value: List<AdditionalFieldsValidationFailure>) {
        // When applyValidationFailure finds no invalid item, nothing is published and no coroutine is
        // launched.
        val failure = handler.applyValidationFailure(AdditionalFieldsValidator.Result.Error(value)).firstInvalidItem ?: return
        // The event is emitted from mainScope, so this collector does not wait for subscribers of
        // _autoValidationFails before taking the next list.
        handler.mainScope.launch {
            handler._autoValidationFails.emit(AutoValidationFail(failure))
        }
    }
}
