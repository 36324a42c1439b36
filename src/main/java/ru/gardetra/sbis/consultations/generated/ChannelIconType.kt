package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Тип иконки канала.
 */
@Keep
enum class ChannelIconType {
    UNKNOWN,
}
