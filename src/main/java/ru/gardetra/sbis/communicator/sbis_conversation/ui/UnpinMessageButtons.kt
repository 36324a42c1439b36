/*
 * Supplies the NO and YES buttons for confirming that a pinned message should be unpinned, with
 * YES in the primary style.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

/**
 * The getter returns a new lambda on every read, and each call builds fresh models. Each viewId
 * reuses its button's label string resource id.
 */
internal val unpinMessageButtons: () -> List<ButtonModel<ConfirmationButtonId>>
    get() = {
        listOf(
            ButtonModel(
                id = ConfirmationButtonId.NO,
                labelRes = R.string.communicator_pinned_message_unpin_dialog_no,
                viewId = R.string.communicator_pinned_message_unpin_dialog_no
            ),
            ButtonModel(
                id = ConfirmationButtonId.YES,
                labelRes = R.string.communicator_pinned_message_unpin_dialog_yes,
                style = primaryButtonStyle,
                viewId = R.string.communicator_pinned_message_unpin_dialog_yes
            )
        )
    }
