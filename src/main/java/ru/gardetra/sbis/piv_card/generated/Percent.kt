package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Процент
 */
@Keep
data class Percent(

    var value: java.math.BigDecimal? = null

)
