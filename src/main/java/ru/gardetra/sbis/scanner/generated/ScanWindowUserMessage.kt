package ru.gardetra.sbis.scanner.generated

import androidx.annotation.Keep

/**
 * Текст предупреждения для пользователя
 *
 * @property STAND_STILL Замрите
 * @property BRING_CLOSER Поднесите ближе
 * @property SEARCHING Ищем
 */
@Keep
enum class ScanWindowUserMessage {
    /**
     * Ordinals follow this order, not the doc list: SEARCHING is 0, STAND_STILL is 2.
     */
    SEARCHING,
    BRING_CLOSER,
    STAND_STILL,
}
