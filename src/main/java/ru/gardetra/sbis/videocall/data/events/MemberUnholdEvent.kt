package ru.gardetra.sbis.videocall.data.events

import java.util.UUID
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo

/**
 * Участник снял звонок с удержания.
 */
class MemberUnholdEvent(
    val memberFrom: MemberInfo,
    val roomId: UUID
) : ClientEvent()
