package ru.gardetra.sbis.motivation.feature.common.stub

/**
 * Типы различных текстов стабов списков выплат, ЗП, стимулов, KPI.
 */
enum class MotivationStubContent {
    /** Стабы для списка ЗП. */
    SALARY,
    /** Стабы для списка выплат. */
    PAYOUTS,
    /** Стабы для списка стимулов. */
    STIMULUS,
    /** Стабы для списка KPI. */
    KPI,
    /** Дефолтные тексты для стабов. */
    DEFAULT
}
