/*
 * Two regulation kinds, with ENCOURAGEMENT used as Regulation's default.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
enum class RegulationType {
    ENCOURAGEMENT,
    PENALTY
}
