/*
 * Passes the button list from the dialog params to ConfirmationDialog as a lambda.
 */
package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.login.host.data.AuthDialogParams

/**
 * Кнопки диалога авторизации, заданные в его параметрах.
 */
internal class ConfirmationDialogCallback(
    private val params: AuthDialogParams
) : () -> List<ButtonModel<ConfirmationButtonId>> {

    /**
     * The cast is unchecked because element types are not verified at runtime, so buttons must
     * already hold ConfirmationButtonId models, or a ClassCastException surfaces later.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> =
        params.buttons as List<ButtonModel<ConfirmationButtonId>>
}
