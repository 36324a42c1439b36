package ru.gardetra.sbis.communicator.sbis_conversation.ui.add_contact_view.contract

import java.util.UUID

/**
 * @param canBlock - Можно ли заблокировать участника
 *
 */
data class AddContactData(
    val personUuid: UUID,
    val canBlock: Boolean
)
