/*
 * Supplies the buttons for a confirmation dialog: one cancel button with the pin code error
 * confirmation text in the danger style.
 */
package ru.gardetra.sbis.pin_code

import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

internal object ErrorDialogButtons : () -> List<ButtonModel<ConfirmationButtonId>> {
    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> {
        // A new list is built on each call.
        return listOf(
            ButtonModel(
                ConfirmationButtonId.CANCEL,
                R.string.pin_code_error_confirmation_button,
                dangerButtonStyle
            )
        )
    }
}
