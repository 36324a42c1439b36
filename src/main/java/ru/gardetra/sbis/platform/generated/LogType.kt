package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep

/**
 * Тип логов, отправляемых через [UiLogProvider].
 */
@Keep
enum class LogType {
    COMMON
}
