/*
 * Supplies the single OK button for the alert shown when a conversation has been removed.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

/**
 * Провайдер списка кнопок для диалога, сигнализирующего о удалении диалога.
 *
 */
internal object RemovedDialogButtonsProvider : () -> List<ButtonModel<ConfirmationButtonId>> {

    /**
     * A new one-element list is built on every call; the button uses the continue string both as
     * its text and as defaultTextRes.
     */
    override fun invoke(): List<ButtonModel<ConfirmationButtonId>> =
      listOf(
        ButtonModel(
          ConfirmationButtonId.OK,
          R.string.communicator_alert_info_continue,
          defaultTextRes = R.string.communicator_alert_info_continue
        )
      )
}
