package ru.gardetra.sbis.videocall.data

import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Заполнение комнаты участниками.
 *
 * @param room комната, в которой находятся участники
 */
internal class CallInfoRoomFiller(private val room: CallRoom) : (List<Member>) -> CallRoom {
    /**
     * The given room is mutated in place and returned. An empty list returns it unchanged.
     */
    override fun invoke(list: List<Member>): CallRoom {
        list.forEach {
            room.addMember(it)
        }

        return room
    }
}
