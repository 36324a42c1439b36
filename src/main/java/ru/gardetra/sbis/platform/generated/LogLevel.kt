package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/**
 * Степень детальности логирования, от выключенного до самого подробного.
 */
@Keep
enum class LogLevel {
    DISABLED,
    MINIMAL,
    STANDARD,
    DEBUG,
    EXTENDED
}
