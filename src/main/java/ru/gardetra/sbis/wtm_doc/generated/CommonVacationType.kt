package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

/**
 * Тип отсутствия.
 */
@Keep
enum class CommonVacationType {
    /**
     * Не определено.
     */
    UNKNOWN,
    /**
     * Отсутствие по факту.
     */
    FACT_VACATION,
    /**
     * Отсутствие по плану.
     */
    PLAN_VACATION,
    /**
     * Отсутствие по плану и по факту.
     */
    PLAN_AND_FACT
}
