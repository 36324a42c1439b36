package ru.gardetra.sbis.meeting.participant

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Данные для открытия карточки участника.
 */
sealed interface ParticipantOpenData : Parcelable {

    /** Внутренний id открываемого контакта. */
    val id: UUID

    /**
     * Данные для открытия, когда UUID уже получен каким-то образом.
     */
    @Parcelize
    data class Ready(val openType: OpenType, override val id: UUID) : ParticipantOpenData

    /**
     * Данные для открытия, когда UUID нужно получать в текущей цепочке вызовов.
     */
    @Parcelize
    data class Request(val meetingId: UUID, override val id: UUID) : ParticipantOpenData
}
