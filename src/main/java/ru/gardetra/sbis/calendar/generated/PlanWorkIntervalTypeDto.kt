package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

/**
 * Описывает тип получаемого рабочего интервала.
 *
 */
@Keep
enum class PlanWorkIntervalTypeDto {


    /**
     * Утренняя смена.
     */
    MORNING_SHIFT,

    /**
     * Дневная смена.
     */
    DAY_SHIFT,

    /**
     * Вечерняя смена.
     */
    EVENING_SHIFT,

    /**
     * Ночная смена.
     */
    NIGHT_SHIFT,

    /**
     * Круглосуточная смена.
     */
    ALL_DAY_SHIFT

}
