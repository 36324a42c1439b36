package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Размер бейджа.
 */
@Keep
enum class BadgeSize {

    /**
     * Маленький.
     */
    SMALL,

    /**
     * Средний.
     */
    MEDIUM,

    /**
     * Большой.
     */
    BIG,

}
