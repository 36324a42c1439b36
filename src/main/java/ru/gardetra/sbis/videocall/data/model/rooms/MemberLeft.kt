package ru.gardetra.sbis.videocall.data.model.rooms

/**
 * Событие - удаление участника из конференции
 * @param memberId - идентификатор удалённого участника
 */
data class MemberLeft(
        val memberId: String,
        val newMembersCount: Int
) : RoomEvent()
