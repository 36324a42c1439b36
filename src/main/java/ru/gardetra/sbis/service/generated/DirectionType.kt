package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Направление загрузки или переключения от якоря.
 */
@Keep
enum class DirectionType {
    FORWARD,
    BACKWARD,
    BOTHWAY
}
