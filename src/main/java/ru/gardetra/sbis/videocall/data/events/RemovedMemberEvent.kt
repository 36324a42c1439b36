package ru.gardetra.sbis.videocall.data.events

/**
 * Участник удалён из комнаты.
 */
class RemovedMemberEvent(
    val memberId: String,
    val roomSize: Int
) : ClientEvent()
