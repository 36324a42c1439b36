package ru.gardetra.sbis.videocall.data.model.rooms

import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState

/**
 * Изменилось состояние комнаты.
 *
 * @property callRoom комната звонка.
 * @property newState новое состояние.
 */
data class RoomStateEvent(val callRoom: CallRoom, val newState: RoomState) : RoomEvent()
