/*
 * Converts AddressValidation into the input view's ValidationStatus. Default becomes a default
 * status with empty text, and Error resolves its message through the given Context.
 */
package ru.gardetra.sbis.address_chooser.impl.field.ui

import android.content.Context
import ru.gardetra.sbis.address_chooser.api.model.AddressValidation
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Маппер валидации адреса в статус валидации поля ввода.
 */
internal object ValidationMapper {
    fun addressValidationToInputViewState(context: Context, addressValidation: AddressValidation): ValidationStatus =
        when (addressValidation) {
            AddressValidation.Default -> ValidationStatus.Default("")
            is AddressValidation.Error -> ValidationStatus.Error(addressValidation.message.getString(context))
        }
}
