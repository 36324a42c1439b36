package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo

/**
 * Вас удалили из звонка.
 */
class RemoteRemoveYourselfEvent(
    val memberInfo: MemberInfo
) : ClientEvent()
