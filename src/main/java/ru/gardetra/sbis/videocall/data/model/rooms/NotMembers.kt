package ru.gardetra.sbis.videocall.data.model.rooms

import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * В комнате не осталось участников.
 *
 * @property room комната звонка.
 */
data class NotMembers(val room: CallRoom) : RoomEvent()
