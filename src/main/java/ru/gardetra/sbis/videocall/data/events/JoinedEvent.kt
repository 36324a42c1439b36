package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Вход в комнату.
 */
class JoinedEvent(
    val room: CallRoom,
    val memberInfo: MemberInfo
) : ClientEvent()
