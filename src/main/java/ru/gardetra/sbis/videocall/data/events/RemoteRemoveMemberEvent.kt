package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo

/**
 * Участник удалён из звонка другим участником.
 */
class RemoteRemoveMemberEvent(
    val whoIsRemove: MemberInfo,
    val whoWasRemoved: MemberInfo
) : ClientEvent()
