package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.room.CallRoom
import ru.gardetra.sbis.videocall.data.network.messages.RtcLeftMsg

/**
 * Участник покинул комнату.
 */
class LeftEvent(
    val memberInfo: MemberInfo,
    val reason: RtcLeftMsg.LeftReason,
    val room: CallRoom
) : ClientEvent()
