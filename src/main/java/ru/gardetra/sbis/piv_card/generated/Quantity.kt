package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/** Количественный показатель: значние в конкретных единицах.  */
@Keep
data class Quantity(var value: Long? = null)
