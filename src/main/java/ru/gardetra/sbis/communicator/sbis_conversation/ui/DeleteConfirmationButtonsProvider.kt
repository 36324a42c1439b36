/*
 * Builds the buttons for the dialog that confirms deleting a conversation or a message: a cancel
 * button and a confirming YES button drawn in the danger style.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

/**
 * Провайдер списка кнопок для диалога подтверждения удаления диалога либо сообщения.
 */
internal object DeleteConfirmationButtonsProvider : () -> List<ButtonModel<ConfirmationButtonId>> {

    /**
     * A new list is built on every call, with cancel first and YES second; each button passes the
     * same string resource both as its text and as defaultTextRes.
     */
    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> =
      listOf(
        ButtonModel(
          ConfirmationButtonId.CANCEL,
          R.string.communicator_delete_message_or_dialog_negative,
          defaultTextRes = R.string.communicator_delete_message_or_dialog_negative
        ),
        ButtonModel(
          ConfirmationButtonId.YES,
          R.string.communicator_delete_message_or_dialog_default,
          style = dangerButtonStyle,
          defaultTextRes = R.string.communicator_delete_message_or_dialog_default,
        ),
      )
}
