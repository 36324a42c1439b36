/*
 * Carries no data: its single nullable Unit field defaults to null.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class PayoutFilter (
    val dummy: Unit? = null
)
