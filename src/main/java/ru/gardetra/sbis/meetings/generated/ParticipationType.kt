package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/** Тип участия в ВКС. */
@Keep
enum class ParticipationType {
    /** Учавствует в собрнии оффлайн. */
    OFFLINE,
    /** Учавствует в собрнии онлайн. */
    ONLINE
}
