package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.model.room.RoomState

/**
 * Изменилось состояние комнаты.
 */
class RoomStateChanged(
    val room: CallRoom,
    val newState: RoomState
) : ClientEvent()
