package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo

/**
 * Соединение с участником установлено.
 */
class MemberConnectedEvent(
    val member: MemberInfo
) : ClientEvent()
