package ru.gardetra.sbis.videocall.data.events

import ru.gardetra.sbis.videocall.data.model.member.MemberInfo
import ru.gardetra.sbis.videocall.data.network.messages.RtcRecordingMsg

/**
 * Изменилось состояние записи звонка.
 */
class CallRecordingEvent(
    val member: MemberInfo,
    val state: RtcRecordingMsg.RecordingState
) : ClientEvent()
