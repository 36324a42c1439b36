package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Перечисление для типов вида отсутствия.
 */
@Keep
enum class TimeOffType {

    /**
     * Отсутствие с оплатой.
     */
    WITH_PAY,

    /**
     * Отсутсвие без оплаты.
     */
    WITHOUT_PAY,

    /**
     * Выработка недоработанных часов.
     */
    WORKING_OFF
}
