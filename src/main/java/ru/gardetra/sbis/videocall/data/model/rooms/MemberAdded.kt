package ru.gardetra.sbis.videocall.data.model.rooms

import ru.gardetra.sbis.videocall.data.model.member.Member

/**
 * Событие - добавление участника в конференцию
 * @param member - добавленный участник
 */
data class MemberAdded(
        val member: Member,
        val newMembersCount: Int
) : RoomEvent()
