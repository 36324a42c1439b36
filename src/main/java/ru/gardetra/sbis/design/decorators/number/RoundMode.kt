package ru.gardetra.sbis.design.decorators.number

import java.math.RoundingMode

/**
 * Округление дробной части до заданной точности.
 *
 * @property roundingMode соответствующее округление [java.math].
 */
enum class RoundMode(val roundingMode: RoundingMode) {
    /** Отбрасывание лишних знаков. */
    TRUNC(RoundingMode.DOWN),

    /** Математическое округление. */
    ROUND(RoundingMode.HALF_UP)
}
