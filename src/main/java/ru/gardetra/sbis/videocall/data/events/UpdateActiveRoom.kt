package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Сменилась активная комната.
 */
class UpdateActiveRoom(
    val room: CallRoom
) : ClientEvent()
