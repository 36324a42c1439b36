/*
 * Function object giving the button list of the client-change confirmation dialog, taken from
 * OK_CANCEL.
 */
package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.OK_CANCEL

/**
 * Кнопки оповещения о смене клиента: согласие ([ConfirmationButtonId.OK]) и отказ.
 */
internal object ChangeClientConfirmationCallback : () -> List<ButtonModel<ConfirmationButtonId>> {
    /**
     * Delegates entirely to OK_CANCEL; this object adds no buttons and keeps no state.
     */
    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> = OK_CANCEL
}
