package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo

/**
 * В звонок приглашён новый участник.
 */
class NewMemberEvent(
    val newMemberInfo: MemberInfo,
    val biddenInfo: MemberInfo?
) : ClientEvent()
