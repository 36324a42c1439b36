package ru.gardetra.sbis.achievements.feature.document.domain.common.reward

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Типы виртуальной валюты
 */
@ExcludeFromCoverageGenerated
enum class VirtualCoinType {
    /**
     * Не является виртульной валютой
     */
    NONE,

    /**
     * Вознаграждение имеет фиксированную сумму для каждой награды
     * Параметр - статическая сумма награды
     */
    FIXED,

    /**
     * Вознаграждение зависит от количества выполненных задач
     * Параметр - величина шага выполнения задач
     */
    PER_COUNT,

    /**
     * Вознаграждение зависит от выручки
     * Параметр - процент от выручки
     */
    PERCENT,

    /**
     * Вознаграждение зависит от величины невыполнения плана
     * Параметр - процент от невыполнения плана
     */
    KPI,

    /**
     * Вознаграждение задаётся вручную
     */
    EDITABLE
}
