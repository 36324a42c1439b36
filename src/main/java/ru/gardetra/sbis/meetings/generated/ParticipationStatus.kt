package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/** Статус участия в ВКС. */
@Keep
enum class ParticipationStatus {
    /** Участие не определено. */
    UNKNOWN,
    /** Принято. */
    ACCEPTED,
    /** Отклонено. */
    REJECTED
}
