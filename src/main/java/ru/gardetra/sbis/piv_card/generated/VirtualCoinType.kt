package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Virtual coin type.
 */
@Keep
enum class VirtualCoinType {
    /**
     * None.
     */
    NONE,
    /**
     * Fixed.
     */
    FIXED,
    /**
     * Per count.
     */
    PER_COUNT,
    /**
     * In percent.
     */
    PERCENT,
    /**
     * KPI.
     */
    KPI,
    /**
     * With editable value.
     */
    EDITABLE
}
