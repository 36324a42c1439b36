package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * В комнате на удержании не осталось участников.
 */
class OnHoldedRoomIsEmpty(
    val room: CallRoom
) : ClientEvent()
