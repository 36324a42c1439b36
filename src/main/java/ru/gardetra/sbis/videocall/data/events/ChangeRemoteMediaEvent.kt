package ru.gardetra.sbis.videocall.data.events

import java.util.UUID
import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.network.messages.ChangeMediaState

/**
 * Участник изменил состояние своего медиа.
 */
class ChangeRemoteMediaEvent(
    val roomId: UUID,
    val memberInfo: MemberInfo,
    val changeMediaState: ChangeMediaState
) : ClientEvent()
