package ru.gardetra.sbis.videocall.data.model.rooms

import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState

/**
 * Слушатель событий комнат: смена состояния, вход и выход участников.
 */
interface RoomStateChangeListener {

    /** Комната [room] перешла в состояние [newState]. */
    fun onRoomStateChanged(room: CallRoom, newState: RoomState)

    /** В комнату добавлен участник [member]; теперь в ней [newMembersCount] участников. */
    fun onMemberAddedToRoom(member: Member, newMembersCount: Int)

    /** Участник [memberId] покинул комнату; теперь в ней [newMembersCount] участников. */
    fun onMemberLeftFromRoom(memberId: String, newMembersCount: Int)
}
