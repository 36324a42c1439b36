package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.model.room.CallRoom

/**
 * Участник отклонил звонок.
 */
class RejectEvent(
    val room: CallRoom,
    val memberInfo: MemberInfo,
    val message: String?
) : ClientEvent()
