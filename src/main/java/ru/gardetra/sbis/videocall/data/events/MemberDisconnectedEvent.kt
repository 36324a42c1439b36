package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo

/**
 * Соединение с участником разорвано.
 */
class MemberDisconnectedEvent(
    val disconnectedMember: MemberInfo
) : ClientEvent()
