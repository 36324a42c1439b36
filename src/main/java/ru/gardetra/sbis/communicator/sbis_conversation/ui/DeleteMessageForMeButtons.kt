/*
 * Supplies the button pair for a delete confirmation dialog: a CANCEL choice and a YES choice
 * drawn in the danger style.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.dangerButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

/**
 * Each read of the getter returns a new lambda, and each call of it builds a fresh list. Callers
 * therefore never share ButtonModel instances, and each viewId reuses its button's label string
 * resource id.
 */
internal val deleteMessageForMeButtons: () -> List<ButtonModel<ConfirmationButtonId>>
    get() = {
        listOf(
            ButtonModel(
                id = ConfirmationButtonId.CANCEL,
                labelRes = R.string.communicator_delete_message_or_dialog_negative,
                viewId = R.string.communicator_delete_message_or_dialog_negative
            ),
            ButtonModel(
                id = ConfirmationButtonId.YES,
                labelRes = R.string.communicator_delete_message_or_dialog_default,
                style = dangerButtonStyle,
                viewId = R.string.communicator_delete_message_or_dialog_default
            )
        )
    }
