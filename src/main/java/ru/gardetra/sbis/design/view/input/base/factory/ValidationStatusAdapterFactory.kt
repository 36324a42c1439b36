/*
 * Wraps the given validation style holder in a new ValidationStatusAdapter; each create call
 * returns a separate adapter.
 */
package ru.gardetra.sbis.design.view.input.base.factory

import ru.gardetra.sbis.design.view.input.base.validation.InputViewValidationStyleHolder
import ru.gardetra.sbis.design.view.input.base.validation.ValidationStatusAdapter

/**
 * Фабрика по созданию [ValidationStatusAdapter].
 */
class ValidationStatusAdapterFactory {
    fun create(styleHolder: InputViewValidationStyleHolder) = ValidationStatusAdapter(styleHolder)
}
