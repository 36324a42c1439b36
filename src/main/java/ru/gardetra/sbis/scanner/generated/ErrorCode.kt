package ru.gardetra.sbis.scanner.generated

import androidx.annotation.Keep

/**
 * Коды ошибок
 *
 * @property INVALID_CONTOUR контур не найден или найден некорректно
 */
@Keep
enum class ErrorCode {
    /**
     * Append new codes after this one so existing ordinals stay unchanged.
     */
    INVALID_CONTOUR,
}
