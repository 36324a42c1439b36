/*
 * Supplies the NO and YES buttons for the topic name input dialog. YES uses the primary style and
 * carries the layout id that topicInputFragmentAction looks up to enable or disable saving.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.communicator.design.R as DesignR
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId

/**
 * The getter returns a new lambda, so each call builds a fresh list.
 */
internal val topicInputButtons: () -> List<ButtonModel<ConfirmationButtonId>>
    get() = {
        listOf(
            ButtonModel(
                id = ConfirmationButtonId.NO,
                text = DesignR.string.communicator_enter_dialog_name_negative_btn
            ),
            ButtonModel(
                id = ConfirmationButtonId.YES,
                text = DesignR.string.communicator_enter_dialog_name_positive_btn,
                style = primaryButtonStyle,
                viewId = R.id.communicator_sbis_conversation_edit_title_confirmation_save_button
            )
        )
    }
