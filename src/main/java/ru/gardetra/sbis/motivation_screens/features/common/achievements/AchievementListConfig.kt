package ru.gardetra.sbis.motivation_screens.features.common.achievements

/**
 * Конфигурация списка показателей.
 * @param ignorePercentValues флаг игнорировать значения в процентах при отображении значений
 * @param ignoreZeroValues флаг игнорировать нулевые значения при отображении значений
 */
class AchievementListConfig(
    val ignorePercentValues: Boolean = false,
    val ignoreZeroValues: Boolean = false
)
