/*
 * Holds a nullable BigDecimal amount with display flags and currency text; editing is allowed by
 * default.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class Money(
    var value: BigDecimal? = null,
    var showDecimalPart: Boolean = false,
    var currencyUnicode: String = "",
    var canEdit: Boolean = true
)
