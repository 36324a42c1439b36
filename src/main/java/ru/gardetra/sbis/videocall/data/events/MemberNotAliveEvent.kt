package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo

/**
 * Участник не отвечает.
 */
class MemberNotAliveEvent(
    val memberInfo: MemberInfo
) : ClientEvent()
