/*
 * Returns the members connection type of the client's active room.
 */
package ru.gardetra.sbis.videocall.ui

import ru.gardetra.sbis.videocall.data.model.room.MembersCollection

/**
 * Тип подключения участников активной комнаты
 */
internal class MenuMembersConnectionType(private val viewModel: CallViewModel) : () -> MembersCollection.MembersConnectionType? {

    override fun invoke(): MembersCollection.MembersConnectionType? {
        // The room is read from the client, not from viewModel.getActiveRoom; a missing room or
        // members collection gives null.
        return viewModel.getClient().getActiveRoom()?.members()?.membersConnectionType()
    }
}
