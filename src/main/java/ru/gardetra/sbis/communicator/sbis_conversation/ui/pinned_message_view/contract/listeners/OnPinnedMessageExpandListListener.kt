/*
 * Expand-list callback that receives the current pinned message's index and a UUID that may be
 * null.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.pinned_message_view.contract.listeners

import java.util.UUID

interface OnPinnedMessageExpandListListener {
    fun onExpandList(currentPinnedMessageIndexAndUuid: Pair<Int, UUID?>)
}
