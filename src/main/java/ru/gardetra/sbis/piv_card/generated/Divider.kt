/*
 * Carries no data: its single nullable Unit field defaults to null.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class Divider(
    val dummy: Unit? = null
)
