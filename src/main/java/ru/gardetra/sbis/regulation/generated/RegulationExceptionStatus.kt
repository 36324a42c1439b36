package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Статус ошибки при работе с регламентами.
 */
@Keep
enum class RegulationExceptionStatus {
    UNKNOWN,
    IO,
    NETWORK
}
