package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.network.messages.RtcOnInviteMsg

/**
 * Ответ на приглашение участника.
 */
class OnInviteEvent(
    val member: MemberInfo,
    val resultError: RtcOnInviteMsg.InviteError
) : ClientEvent()
