package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo

/**
 * Приглашённый участник занят другим разговором.
 */
class MemberIsTalkingEvent(
    val member: MemberInfo
) : ClientEvent()
