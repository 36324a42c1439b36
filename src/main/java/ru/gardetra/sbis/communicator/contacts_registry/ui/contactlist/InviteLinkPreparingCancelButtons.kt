/*
 * Supplies the buttons for the invite-link preparing dialog: each invoke returns a one-item list
 * holding only CANCEL_BUTTON, so cancelling is the only choice offered.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist

import kotlin.jvm.functions.Function0

import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.CANCEL_BUTTON

/**
 * Кнопки диалога подготовки ссылки-приглашения
 */
internal object InviteLinkPreparingCancelButtons : Function0<List<ButtonModel<ConfirmationButtonId>>> {

    override fun invoke() = listOf(CANCEL_BUTTON)
}
