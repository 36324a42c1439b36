package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Конфигурация онлайн конференции для звонка
 */
@Keep
data class StartMeetingCallConfig(
    /**
     * идентификатор звонка
     */
    var callId: UUID,
    /**
     * исходящий/входящий звонок
     */
    var callDirection: CallDirection = CallDirection.INCOMING,
    /**
     * идентификатор онлайн совещания
     */
    var meetingId: UUID,
    /**
     * тема онлайн совещания
     */
    var meetingName: String = "",
    /**
     * список участников
     */
    var meetingParticipants: ArrayList<UUID> = ArrayList()
)
