package ru.gardetra.sbis.motivation_screens.features.common.achievements

/**
 * Тип предоставляемой виртуальной валюты
 */
enum class VirtualCoinType {
    /**
     * Не задано
     */
    NONE,

    /**
     * Фиксированная сумма
     */
    FIXED,

    /**
     * За единицу показателя
     */
    PER_COUNT,

    /**
     * Процент от показателя
     */
    PERCENT,
}
