package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Виртуальная монетка.
 */
@Keep
enum class VirtualCoinType {
    /**
     * Нет виртуальной монетки.
     */
    NONE,
    /**
     * Фиксированной размер виртуальной монетки.
     */
    FIXED,
    /**
     * Виртуальная монетка рассчитана из кол-ва стикеров.
     */
    PER_COUNT,
    /**
     * Виртуальная монетка рассчитана из % от бюджета.
     */
    PERCENT
}
