/*
 * Enumerates fund interaction kinds, with NO_FUND as its own value.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
enum class FundInteractType {
    RECEIVE,
    REFILL,
    PENALTY,
    NO_FUND
}
