package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo

/**
 * Участник добавлен в комнату.
 */
class AddedMemberEvent(
    val member: MemberInfo,
    val roomSize: Int
) : ClientEvent()
