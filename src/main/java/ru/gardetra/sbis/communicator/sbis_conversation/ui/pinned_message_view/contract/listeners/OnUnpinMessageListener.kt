/*
 * Callback that receives the UUID of the pinned message to unpin.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners

import java.util.UUID

interface OnUnpinMessageListener {
    fun onUnpin(uuid: UUID)
}
