package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Не удалось соединиться с участником.
 */
class MemberConnectionFailedEvent(
    val room: CallRoom,
    val memberInfo: MemberInfo
) : ClientEvent()
