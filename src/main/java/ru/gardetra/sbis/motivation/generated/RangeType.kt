package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Типы значений фильтра диапазона показываемых для сотрудника рейтингов
 */
@Keep
enum class RangeType {
    /**
     * Показывать рейтинги из текущего срока
     */
    CURRENT,
    /**
     * Показывать рейтинги из текущего и прошедшего полугодий
     */
    HALF_YEAR,
    /**
     * Показывать рейтинги из текущего года
     */
    YEAR,
}
