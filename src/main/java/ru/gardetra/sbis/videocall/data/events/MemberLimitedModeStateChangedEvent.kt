package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo

/**
 * Участник включил или выключил режим ограниченной связи.
 */
class MemberLimitedModeStateChangedEvent(
    val memberInfo: MemberInfo,
    val isInLimitedMode: Boolean
) : ClientEvent()
