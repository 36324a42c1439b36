package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Тип группы каналов.
 */
@Keep
enum class ChannelGroupType {
    SUPPORT,
}
