/*
 * Callback that receives the UUID of a clicked pinned message.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners

import java.util.UUID

interface OnPinnedMessageClickListener {
    fun onClick(uuid: UUID)
}
